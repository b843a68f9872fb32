// Stand-in for the engine's trace helper: the platform's trace sections.
package base;

import android.os.Trace;

public final class Tracing {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
