// Stand-in for the support library's obfuscated MediaSessionCompat.Callback: b() play, c() pause, d() stop.
package android.support.v4.media.session;

public abstract class p_2 {
    public void b() {}

    public void c() {}

    public void d() {}
}
