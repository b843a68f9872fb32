// Stand-in for the engine's metadata: its entries.
package h0;

public class E_2 {
    public final Object[] l;

    public E_2(Object... l) {
        this.l = l;
    }
}
