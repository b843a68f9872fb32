// Stand-in for the engine's platform info: the SDK level.
package base;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
