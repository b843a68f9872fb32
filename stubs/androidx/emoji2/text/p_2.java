// Stand-in for the obfuscated font-request metadata loader: lock o, callback s, context l, helper n, the font it holds.
package androidx.emoji2.text;

import android.content.Context;

import callbacks.MetadataLoadCallback;
import fonts.FontEntry;
import provider.FontFetchHelper;

public class p_2 {
    public final Object o = new Object();
    public MetadataLoadCallback s;
    public final Context l;
    public final FontFetchHelper n;
    public final FontEntry font;

    public p_2(Context l, FontFetchHelper n, FontEntry font) {
        this.l = l;
        this.n = n;
        this.font = font;
    }

    public FontEntry c() {
        return font;
    }

    /**
     * Only the callback is cleared here, unlike the emoji2 loader, which also unregisters its
     * observer and drops its handler and executor.
     */
    public void a() {
        synchronized (o) {
            s = null;
        }
    }
}
