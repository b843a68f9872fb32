// Stand-in for the side sheet's settling tracker: settleTo(state) keeps the target and posts the next step once.
package sheet;

import android.os.Handler;
import android.os.Looper;

import app.radio.media.RunnableTask;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class StateSettler {
    public final SideSheetBehavior behavior;
    public int targetState;
    public boolean posted;

    public StateSettler(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            new Handler(Looper.getMainLooper()).post(new RunnableTask(this, 14));
        }
    }
}
