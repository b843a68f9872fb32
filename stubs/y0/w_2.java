// Stand-in for the seek map wrapper that reports the period's known duration.
package y0;

import F0.A_2;

public class w_2 implements A_2 {
    public final y0.A_2 period;
    public final A_2 seekMap;

    public w_2(y0.A_2 period, A_2 seekMap) {
        this.period = period;
        this.seekMap = seekMap;
    }

    @Override
    public long k() {
        return period.K;
    }

    @Override
    public boolean b() {
        return seekMap.b();
    }
}
