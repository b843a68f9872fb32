// Stand-in for OkHttp's obfuscated Request: url n, method, headers, body and tags, as a served Request.
package J;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class d_2 {
    public final Object n;
    public final Request request;

    /**
     * The tags map is dropped here, unlike OkHttp's Request, which keeps its tags.
     */
    public d_2(U2.o_2 url, String method, U2.m_2 headers, RequestBody body, Map tags) {
        this.n = url;
        this.request = new Request.Builder().url(url.url).headers(headers.headers).method(method, body).build();
    }
}
