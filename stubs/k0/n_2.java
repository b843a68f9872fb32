// Stand-in for the network type observer: holds the current network type.
package k0;

public class n_2 {
    public int a;

    public int d() {
        return a;
    }
}
