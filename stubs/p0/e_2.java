// Stand-in for the engine's analytics collector: runs each event on its listeners.
package p0;

import media.sample.ListenerSet;

public class e_2 {
    public final ListenerSet k = new ListenerSet();

    public a_2 G() {
        return new a_2();
    }

    public void H(a_2 eventTime, int eventFlag, ListenerSet.Event event) {
        k.e(eventFlag, event);
    }
}
