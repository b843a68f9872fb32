// Stand-in for the network type listener.
package C0;

public interface f_2 {
    void a(int networkType);
}
