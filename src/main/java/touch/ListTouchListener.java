package touch;

import android.view.MotionEvent;
import android.view.View;

import com.MimeRo.activities.MainActivity;

/** Keeps the list's parent from taking its horizontal drags; the list itself still scrolls. */
public final class ListTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public ListTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Interception stays disallowed for the whole gesture and is released on UP or CANCEL;
        // returning false lets the list handle the event.
        view.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return false;
    }
}
