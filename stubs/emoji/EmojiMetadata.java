// Stand-in for the emoji metadata repo: the typeface and the font data read for it.
package emoji;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class EmojiMetadata {
    public final Typeface typeface;
    public final ByteBuffer data;

    public EmojiMetadata(Typeface typeface, ByteBuffer data) {
        this.typeface = typeface;
        this.data = data;
    }
}
