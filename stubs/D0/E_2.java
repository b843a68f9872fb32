// Stand-in for the engine's renderer event dispatcher: its handler and the player's component listener.
package D0;

import android.os.Handler;

import media.sample.A_2;

public class E_2 {
    public static class Listener {
        public final A_2 a;

        public Listener(A_2 a) {
            this.a = a;
        }
    }

    public final Handler b;
    public final Listener c;

    public E_2(Handler b, Listener c) {
        this.b = b;
        this.c = c;
    }
}
