// Stand-in for the engine's playback error.
package o0;

public class e_2 extends Exception {
}
