// Stand-in for the engine's audio track config.
package q0;

public class N_2 {
}
