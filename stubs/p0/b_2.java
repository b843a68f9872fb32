// Stand-in for the engine's player/analytics listener interface.
package p0;

public interface b_2 {
    void a(h0.a0_2 size);

    void b(h0.H mediaItem);

    void c(int reason);

    void d(o0.e_2 error);

    void e(y0.o_2 loadEventInfo);

    void f(a_2 eventTime, y0.o_2 loadEventInfo);

    void g(media.sample.A_2 player, media.sample.I_2 events);

    void h(int state, long position, a_2 eventTime);
}
