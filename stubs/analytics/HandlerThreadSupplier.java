// Stand-in for the codec thread supplier: each get() starts a new handler thread.
package analytics;

import android.os.HandlerThread;

public class HandlerThreadSupplier {
    public final int priority;
    public final int kind;

    public HandlerThreadSupplier(int priority, int kind) {
        this.priority = priority;
        this.kind = kind;
    }

    public HandlerThread get() {
        HandlerThread thread = new HandlerThread("Codec:" + kind, priority);
        thread.start();
        return thread;
    }
}
