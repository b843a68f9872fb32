// Stand-in for the obfuscated buffer enqueuer (also a holder): holds the codec and l_3; A() clears l_3.
package com.google.android.material.datepicker;

import android.media.MediaCodec;

import codec.BufferEnqueuer;

public class h_2 implements BufferEnqueuer {
    public final MediaCodec codec;
    public Object l_3;

    public h_2(MediaCodec codec) {
        this.codec = codec;
    }

    public void A() {
        l_3 = null;
    }
}
