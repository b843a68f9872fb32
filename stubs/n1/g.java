// Stand-in for the handler compat helper: an async handler on the looper.
package n1;

import android.os.Handler;
import android.os.Looper;

public final class g {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
