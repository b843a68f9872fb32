// Stand-in for the engine's timeline; this base one is the empty timeline.
package h0;

public class Q_2 {
    public boolean p() {
        return true;
    }

    public O_2 g(Object periodUid, O_2 period) {
        return period;
    }
}
