// Stand-in for the engine's playback exception.
package o0;

public class k_2 extends Exception {
}
