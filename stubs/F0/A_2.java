// Stand-in for the engine's seek map: duration and seekability.
package F0;

public interface A_2 {
    long k();

    boolean b();
}
