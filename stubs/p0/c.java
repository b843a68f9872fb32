// Stand-in for an analytics event (decoder name/release); the player's listeners have no callback for it.
package p0;

import media.sample.ListenerSet;
import media.sample.PlayerListener;

public class c implements ListenerSet.Event {
    public final a_2 time;
    public final String value;
    public final int kind;

    public c(a_2 time, String value, int kind) {
        this.time = time;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(PlayerListener listener) {
    }
}
