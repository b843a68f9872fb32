// Stand-in for the engine's load event info.
package y0;

public class o_2 {
}
