// Stand-in for the engine's handler wrapper: post(Runnable) is the served Handler's.
package base;

import android.os.Handler;
import android.os.Looper;

public class TaskHandler extends Handler {
    public TaskHandler(Looper looper) {
        super(looper);
    }
}
