// Stand-in for the player's analytics collector: sends events to its listeners, which release() drops.
package analytics;


import java.util.ArrayList;

public class PlaybackAnalytics {
    public interface Listener {
        void onPlayerReleased(EventSnapshot snapshot);
    }

    public static class Listeners extends ArrayList<Listener> {
        public boolean released;

        public void release() {
            clear();
            released = true;
        }
    }

    public final Listeners listeners = new Listeners();

    public EventSnapshot currentEventSnapshot() {
        return new EventSnapshot();
    }

    public void sendEvent(EventSnapshot snapshot, int eventId, ReleaseNotifier notifier) {
        for (Listener listener : listeners) {
            notifier.invoke(listener);
        }
    }
}
