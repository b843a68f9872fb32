// Stand-in for the options menu host: invalidates its activity's menu.
package menu;

import android.app.Activity;

public class MenuController {
    public final Activity activity;

    public MenuController(Activity activity) {
        this.activity = activity;
    }

    public void invalidateOptionsMenu() {
        activity.invalidateOptionsMenu();
    }
}
