// Stand-in for the engine's loader: its t flag and the uri given to b().
package t0;

import android.net.Uri;

public class b_2 {
    public boolean t;
    public Uri uri;

    public void b(Uri uri) {
        this.uri = uri;
    }
}
