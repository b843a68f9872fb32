/*
 * Button handler for an exit dialog: mode 0 closes the dialog and sends the user to the home
 * screen, leaving the activity alive in the background, and any other mode closes the dialog and
 * finishes the activity.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.MimeRo.activities.MainActivity;

public final class ExitDialogListener implements View.OnClickListener
{
    public final int mode;
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitDialogListener(MainActivity activity,
                              Dialog dialog,
                              int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            default:
                dialog.dismiss();
                // Dismiss runs before finish so the dialog's window is not left attached to a
                // finishing activity.
                activity.finish();
                break;
        }
    }
}
