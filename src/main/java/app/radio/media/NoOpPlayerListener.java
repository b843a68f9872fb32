/*
 * Implements eight p0.b_2 listener methods, each with an empty body. Passing it wherever a p0.b_2
 * is required therefore ignores all of those callbacks; none of them reads its arguments or keeps
 * any state.
 */
package app.radio.media;

import h0.H;
import h0.a0_2;

import media.sample.A_2;
import media.sample.I_2;

import y0.o_2;

public final class NoOpPlayerListener implements p0.b_2 {
    @Override
    public void a(a0_2 videoSize) {

    }

    @Override
    public void b(H mediaItem) {

    }

    @Override
    public void c(int reason) {

    }

    @Override
    public void d(o0.e_2 error) {

    }

    @Override
    public void e(o_2 loadEventInfo) {

    }

    @Override
    public void f(p0.a_2 eventTime, o_2 loadEventInfo) {

    }

    @Override
    public void g(A_2 player, I_2 events) {

    }

    @Override
    public void h(int state, long position, p0.a_2 eventTime) {

    }
}
