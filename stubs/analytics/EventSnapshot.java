// Stand-in for an analytics event time.
package analytics;

public class EventSnapshot {
}
