// Stand-in for OkHttp's obfuscated Headers: the served Headers of name and value pairs.
package U2;

import okhttp3.Headers;

public final class m_2 {
    public final Headers headers;

    public m_2(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}
