// Stand-in for the obfuscated ContextCompat: a drawable of the context's resources.
package C;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
