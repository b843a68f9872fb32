// Stand-in for the unseekable seek map of a given duration.
package F0;

public class r_2 implements A_2 {
    public final long duration;

    public r_2(long duration) {
        this.duration = duration;
    }

    @Override
    public long k() {
        return duration;
    }

    @Override
    public boolean b() {
        return false;
    }
}
