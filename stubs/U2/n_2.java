// Stand-in for OkHttp's obfuscated HttpUrl.Builder: parses through the served HttpUrl.
package U2;

import okhttp3.HttpUrl;

public final class n_2 {
    public HttpUrl url;

    /**
     * The base is ignored in this stub, unlike OkHttp, which resolves the input against it.
     */
    public void c(o_2 base, String input) {
        url = HttpUrl.get(input);
    }

    public o_2 a() {
        return new o_2(url);
    }
}
