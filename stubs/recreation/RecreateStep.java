// Stand-in for the recreator's posted steps: 0 records the relaunched token, 1 unregisters the callbacks.
package recreation;

import android.app.Application;

public final class RecreateStep implements Runnable {
    public final Application application;
    public final RecreateLifecycleCallbacks callbacks;
    public final int step;
    public final Object token;

    public RecreateStep(RecreateLifecycleCallbacks callbacks, int step, Object token) {
        this.application = null;
        this.callbacks = callbacks;
        this.step = step;
        this.token = token;
    }

    public RecreateStep(Application application, RecreateLifecycleCallbacks callbacks, int step, boolean unused) {
        this.application = application;
        this.callbacks = callbacks;
        this.step = step;
        this.token = null;
    }

    @Override
    public void run() {
        if (step == 0) {
            callbacks.token = token;
        } else {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
