/*
 * Reschedules itself on the activity's handler. Each run while the activity is active refreshes
 * the player controls, copies a non-empty streamTitle into the now-playing text and posts again;
 * updatePosted records whether a run is pending.
 */
package updates;

import android.text.TextUtils;

import com.MimeRo.activities.MainActivity;
import com.MimeRo.services.RadioService;

/** The screen's periodic refresh, every updateInterval seconds while the activity is active. */
public final class UpdateRunnable implements Runnable {
    public final MainActivity activity;

    public UpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.active) {
            activity.updatePosted = false;
            return;
        }
        activity.refreshPlayerUi();
        if (!TextUtils.isEmpty(RadioService.streamTitle)) {
            MainActivity.nowPlayingText.setText(RadioService.streamTitle);
        }
        activity.updatePosted = true;
        // Example: an updateInterval of 5 waits 5000 ms; the long literal keeps the product in
        // long.
        activity.handler.postDelayed(this, activity.updateInterval * 1000L);
    }
}
