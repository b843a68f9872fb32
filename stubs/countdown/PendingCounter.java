// Stand-in for a countdown of pending tasks: done once completed or failed.
package countdown;

public class PendingCounter {
    public final Object lock = new Object();
    public long remaining;
    public boolean done;
    public Throwable failure;

    public PendingCounter(long remaining) {
        this.remaining = remaining;
    }

    public void fail(Throwable error) {
        failure = error;
        done = true;
    }

    public void complete() {
        done = true;
    }
}
