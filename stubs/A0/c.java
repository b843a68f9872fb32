// Stand-in for an analytics event (codec error, decoder release); the player's listeners have no callback for it.
package A0;

import media.sample.ListenerSet;
import media.sample.PlayerListener;
import p0.a_2;

/**
 * invoke does nothing in this stub, so sending this event reaches no listener.
 */
public class c implements ListenerSet.Event {
    public final a_2 time;
    public final Object value;
    public final int kind;

    public c(a_2 time, Object value, int kind) {
        this.time = time;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(PlayerListener listener) {
    }
}
