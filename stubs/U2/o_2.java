// Stand-in for OkHttp's obfuscated HttpUrl: the served HttpUrl and its host d.
package U2;

import okhttp3.HttpUrl;

public final class o_2 {
    public final HttpUrl url;
    public final String d;

    public o_2(HttpUrl url) {
        this.url = url;
        this.d = url.host();
    }
}
