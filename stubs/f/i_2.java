// Stand-in for the obfuscated AppCompatActivity: saved-state registry, context-available listeners, back dispatcher.
package f;

import android.app.Activity;

import java.util.ArrayList;

public class i_2 extends Activity {
    public final Owner p = new Owner();
    public final ArrayList<h_2> contextListeners = new ArrayList<>();
    public final Dispatcher backDispatcher = new Dispatcher();

    public static final class Owner {
        public final Object c = new l.s_2();
    }

    public static final class Dispatcher {
        public final ArrayList<Runnable> callbacks = new ArrayList<>();

        /**
         * Ignores owner; the library drops callbacks when the owner is destroyed.
         */
        public void a(Object owner, Runnable callback) {
            callbacks.add(callback);
        }
    }

    public final void h(h_2 listener) {
        contextListeners.add(listener);
    }

    public final Dispatcher i() {
        return backDispatcher;
    }

    /** Runs the last registered back callback, or the platform's back when there is none. */
    @Override
    public void onBackPressed() {
        if (backDispatcher.callbacks.isEmpty()) {
            super.onBackPressed();
        } else {
            backDispatcher.callbacks.get(backDispatcher.callbacks.size() - 1).run();
        }
    }
}
