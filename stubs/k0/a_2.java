// Stand-in for the engine's log and assertion helpers.
package k0;

import android.util.Log;

public final class a_2 {
    public static void n(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
