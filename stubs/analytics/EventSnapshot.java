// Stand-in for an analytics event time: when the event was taken.
package analytics;

public class EventSnapshot {
    public final long realtimeMs;

    public EventSnapshot(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
