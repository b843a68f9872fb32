package com.bumptech.glide;

import java.util.ArrayList;

import playback.PlaybackListener;

/** Keeps the started screens and tells them of each playback state change. */
public final class d_2 {
    public static ArrayList l_3;

    public static void I(int state) {
        if (l_3 == null) {
            return;
        }
        for (Object listener : new ArrayList(l_3)) {
            ((PlaybackListener) listener).refreshPlayerUi();
        }
    }
}
