// Stand-in for the engine's playback info update: new info, acknowledged operations and change reasons.
package o0;

import media.sample.Y_2;

public class E_2 {
    public Y_2 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;

    public E_2(Y_2 b) {
        this.b = b;
    }
}
