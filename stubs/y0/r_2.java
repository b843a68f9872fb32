// Stand-in for the engine's media period id: period uid and whether it is an ad.
package y0;

import java.util.Objects;

public class r_2 {
    public final Object a;
    public final boolean ad;

    public r_2(Object a, boolean ad) {
        this.a = a;
        this.ad = ad;
    }

    public boolean b() {
        return ad;
    }

    @Override
    public boolean equals(Object o) {
        // Library also compares ad indices, sequence.
        return o instanceof r_2 && ((r_2) o).a.equals(a) && ((r_2) o).ad == ad;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, ad);
    }
}
