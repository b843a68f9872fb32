// Stand-in for the context compat service lookups: hand on to the platform.
package servicecompat;

import android.content.Context;

public final class ServiceLookup {
    public static <T> T getService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }

    public static String getServiceName(Context context, Class<?> type) {
        return context.getSystemServiceName(type);
    }
}
