// Stand-in for OkHttp's obfuscated RealCall: executed flag p, call-site trace q, request m.
package Y2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    public final U2.r_2 client;
    public final J.d_2 m;
    public final AtomicBoolean p = new AtomicBoolean();
    public Object q;

    public i_2(U2.r_2 client, J.d_2 request) {
        this.client = client;
        this.m = request;
    }
}
