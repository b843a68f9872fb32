/*
 * Routes a StationAdapter row click to MainActivity.openUrl with the entry's link.
 */
package callbacks;

import com.MimeRo.activities.MainActivity;

import models.StationItem;

/** Opens a clicked station entry's link. */
public final class AdapterCallback {
    public final MainActivity activity;

    public AdapterCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void onStationClick(StationItem item) {
        activity.openUrl(item.link);
    }
}
