// Stand-in for the library's obfuscated helpers: a position check and the emoji metadata read.
package com.bumptech.glide;

import java.nio.ByteBuffer;

public final class c {
    public static int i(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " outside 0.." + size);
        }
        return index;
    }

    public static ByteBuffer G(ByteBuffer buffer) {
        return buffer.duplicate();
    }
}
