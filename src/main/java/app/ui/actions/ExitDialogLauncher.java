/*
 * Builds the exit dialog when run: an AlertDialog titled with an app string, whose view is a
 * horizontal LinearLayout of two buttons. Each button gets an ExitDialogListener holding the
 * dialog and the button's label index as its mode.
 */
package app.ui.actions;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;

import com.MimeRo.activities.MainActivity;

/** The back callback: opens the exit dialog, whose buttons go home (mode 0) or finish (mode 1). */
public final class ExitDialogLauncher implements Runnable {
    public final MainActivity activity;

    public ExitDialogLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(activity.getString(2131820573)).create();
        LinearLayout buttons = new LinearLayout(activity);
        String[] labels = {"Minimizar", "Sair"};
        // The loop index is the mode, so the order of labels must match the modes
        // ExitDialogListener handles.
        for (int mode = 0; mode < 2; mode++) {
            Button button = new Button(activity);
            button.setText(labels[mode]);
            button.setOnClickListener(new ExitDialogListener(activity, dialog, mode));
            buttons.addView(button);
        }
        dialog.setView(buttons);
        dialog.show();
    }
}
