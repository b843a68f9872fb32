// Stand-in for a fetched font: its file's uri and the fetch result code (0 ok).
package fonts;

import android.net.Uri;

public class FontEntry {
    public final Uri source;
    public final int resultCode;

    public FontEntry(Uri source, int resultCode) {
        this.source = source;
        this.resultCode = resultCode;
    }
}
