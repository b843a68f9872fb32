// Stand-in for a constraint solver variable: its nine goal strengths.
package solver;

public class SolverVar {
   public final float[] strengths = new float[9];
}
