/*
 * Click handler whose mode picks the action: mode 0 opens a fixed external link through the
 * activity, and any other mode opens a share chooser with a plain-text message.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.MimeRo.activities.MainActivity;

public final class ButtonClickListener implements View.OnClickListener
{
    public final int mode;
    public final MainActivity activity;

    public ButtonClickListener(MainActivity activity,
                               int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
                activity.openUrl("https://wa.me/5500000000000");
                break;
            default:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The subject and body text come from the activity's string resources, looked up
                // by id.
                String app_share = activity.getString(2131820573);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, app_share);
                String share_msg = activity.getString(2131820766);
                // A fixed share link follows the resource text on its own line.
                sendIntent.putExtra(Intent.EXTRA_TEXT, share_msg + "\nhttps://apps.example/share/");
                sendIntent.setType("text/plain");
                activity.startActivity(Intent.createChooser(sendIntent, "Share"));
                break;
        }
    }
}
