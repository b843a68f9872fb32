/*
 * Deferred task whose mode picks the action: mode 0 presses the play button once the radio
 * controller exists, and any other mode asks the activity to schedule an update.
 */
package app.ui.actions;

import android.os.Handler;
import android.widget.Toast;

import app.radio.media.RadioController;
import com.MimeRo.activities.MainActivity;
import config.AppFlags;

public final class DelayedStartRunnable implements Runnable
{
    public final int mode;
    public final MainActivity activity;

    public DelayedStartRunnable(MainActivity activity,
                                int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                // With no controller yet, it warns with a short toast and then reposts itself one
                // second later on the current thread's looper, but only while the autoplay flag
                // stays set.
                if (RadioController.instance == null)
                {
                    String msg = activity.getString(2131820759);
                    Toast error = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
                    error.show();
                    // Retry every second while the start is still pending
                    if (AppFlags.autoPlayPending)
                    {
                        Handler handler = new Handler();
                        handler.postDelayed(new DelayedStartRunnable(activity, 0), 1000L);
                    }
                }
                else
                {
                    activity.playButton.callOnClick();
                    // Cleared after the click so that any retry still queued stops reposting
                    // itself.
                    AppFlags.autoPlayPending = false;
                }
                break;
            default:
                activity.scheduleUpdate();
                break;
        }
    }
}
