// Stand-in for the trace compat helper: the API level it checks.
package tracing;

import android.os.Build;

public final class TraceHelper {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
