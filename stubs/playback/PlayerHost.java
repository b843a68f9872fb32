// Stand-in for the timer's host: whether the time threshold was reached.
package playback;

public class PlayerHost {
    public boolean thresholdReached;
}
