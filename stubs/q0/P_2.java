// Stand-in for the engine's audio renderer: its event dispatcher.
package q0;

public class P_2 {
    public final D0.E_2 Q0;

    public P_2(D0.E_2 Q0) {
        this.Q0 = Q0;
    }
}
