// Stand-in for the engine's video size.
package h0;

public class a0_2 {
    public final int width;
    public final int height;

    public a0_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
