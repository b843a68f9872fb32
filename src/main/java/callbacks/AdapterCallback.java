package callbacks;

import com.MimeRo.activities.MainActivity;

import models.StationItem;

/** Opens a clicked station entry's link. */
public final class AdapterCallback {
    public final MainActivity activity;
    public final int kind;

    public AdapterCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void a(StationItem item) {
        activity.openUrl(item.link);
    }
}
