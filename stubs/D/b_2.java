// Stand-in for the font callback: receives the retrieved typeface.
package D;

import android.graphics.Typeface;

public interface b_2 {
    void i(Typeface typeface);
}
