// Stand-in for the engine's progressive media period: the fields its seek map handling sets.
package y0;

public class A_2 {
    public interface Listener {
        void t(long durationUs, boolean seekable, boolean live);
    }

    public final Listener r;
    public R0.b_2 C;
    public F0.A_2 J;
    public long K = -9223372036854775807L;
    public boolean L;
    public int M;
    public boolean G;
    public boolean Q;

    public A_2(Listener r) {
        this.r = r;
    }

    public void z() {
    }
}
