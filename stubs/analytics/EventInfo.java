// Stand-in for the analytics info kept per event flag.
package analytics;

public class EventInfo {
}
