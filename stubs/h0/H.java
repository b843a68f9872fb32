// Stand-in for the engine's media item: the stream uri.
package h0;

import android.net.Uri;

public class H {
    public final Uri a;

    public H(Uri a) {
        this.a = a;
    }
}
