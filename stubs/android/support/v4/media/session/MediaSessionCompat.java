// Stand-in for the support library's media session: its metadata (i0), and transport controls that reach the callback.
package android.support.v4.media.session;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;

public final class MediaSessionCompat {
    public final p_2 callback;
    public MediaMetadataCompat metadata;

    public MediaSessionCompat(Context context, String tag, p_2 callback) {
        this.callback = callback;
    }

    public void i0(MediaMetadataCompat metadata) {
        this.metadata = metadata;
    }

    public void play() {
        callback.b();
    }

    public void pause() {
        callback.c();
    }

    public void stop() {
        callback.d();
    }
}
