// Stand-in for OkHttp's obfuscated OkHttpClient: its dispatcher l, and the served OkHttp client that runs the calls.
package U2;

import okhttp3.OkHttpClient;

public final class r_2 {
    // One served client for all, as OkHttp advises; a test may point it at this machine.
    public static OkHttpClient shared = new OkHttpClient();
    public final OkHttpClient client = shared;
    public final j_2 l = new j_2();
}
