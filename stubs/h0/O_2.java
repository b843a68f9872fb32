// Stand-in for the engine's timeline period: its position offset.
package h0;

public class O_2 {
    public long e;
}
