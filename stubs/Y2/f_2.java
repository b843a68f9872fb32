// Stand-in for OkHttp's obfuscated AsyncCall: runs call n on the served client and answers the callback.
package Y2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class f_2 {
    // Calls to one host share this count.
    public AtomicInteger m = new AtomicInteger();
    public final i_2 n;
    public final Callback callback;

    public f_2(i_2 call, Callback callback) {
        this.n = call;
        this.callback = callback;
    }

    public void start(U2.j_2 dispatcher) {
        m.incrementAndGet();
        n.client.client.newCall(n.m.request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(dispatcher);
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                finish(dispatcher);
                callback.onResponse(call, response);
            }
        });
    }

    /**
     * This stub tells the dispatcher before the callback runs, unlike OkHttp's AsyncCall, which
     * tells it afterwards.
     */
    private void finish(U2.j_2 dispatcher) {
        m.decrementAndGet();
        dispatcher.finished(this);
    }
}
