// Stand-in for the engine's event flag set.
package common;

import android.util.SparseBooleanArray;

public class EventFlags {
    public final SparseBooleanArray bits;

    public EventFlags(SparseBooleanArray bits) {
        this.bits = bits;
    }

    public int flagAt(int index) {
        return bits.keyAt(index);
    }
}
