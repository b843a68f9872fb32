// Stand-in for the player-released event: tells one listener, with the snapshot.
package analytics;

public class ReleaseNotifier {
    public final EventSnapshot snapshot;

    public ReleaseNotifier(EventSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public void invoke(PlaybackAnalytics.Listener listener) {
        listener.onPlayerReleased(snapshot);
    }
}
