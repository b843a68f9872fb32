// Stand-in for OkHttp's obfuscated Platform: g() the call site's trace, kept for leak reports.
package c3;

public final class n_2 {
    public static final n_2 a = new n_2();

    public Object g() {
        return new Throwable("response.body().close()");
    }
}
