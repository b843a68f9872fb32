// Stand-in for OkHttp's obfuscated Dispatcher: ready calls m, running calls n; z() starts what is ready.
package U2;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class j_2 {
    public final ArrayDeque m = new ArrayDeque();
    public final ArrayDeque n = new ArrayDeque();

    /**
     * This stub starts every ready call at once, unlike OkHttp's Dispatcher, which caps total and
     * per-host running calls.
     */
    public void z() {
        ArrayList<Y2.f_2> started = new ArrayList<>();
        synchronized (this) {
            while (!m.isEmpty()) {
                Y2.f_2 call = (Y2.f_2) m.poll();
                n.add(call);
                started.add(call);
            }
        }
        for (Y2.f_2 call : started) {
            call.start(this);
        }
    }

    public synchronized void finished(Y2.f_2 call) {
        n.remove(call);
    }
}
