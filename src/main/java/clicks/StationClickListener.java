/*
 * Bound to one icon view with its own StationItem; a click passes that item's link to
 * MainActivity.openUrl, and the item stays readable as a public field.
 */
package clicks;

import android.view.View;

import com.MimeRo.activities.MainActivity;

import models.StationItem;

/** Opens an icon row entry's link. */
public final class StationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final StationItem item;

    public StationClickListener(MainActivity activity, StationItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        activity.openUrl(item.link);
    }
}
