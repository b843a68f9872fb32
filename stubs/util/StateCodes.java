// Stand-in for the enum-ordinal lookup of 1-based state codes (1 ready, 2 not ready, 3 done).
package util;

public final class StateCodes {
    public static int ordinal(int state) {
        return state - 1;
    }
}
