// Stand-in for the obfuscated MediaMetadataCompat.Builder: text entries into Bundle m.
package A0;

import android.os.Bundle;

public final class f_2 {
    public final int kind;
    public final Bundle m = new Bundle();

    public f_2(int kind) {
        this.kind = kind;
    }

    public void u(String key, String value) {
        m.putCharSequence(key, value);
    }
}
