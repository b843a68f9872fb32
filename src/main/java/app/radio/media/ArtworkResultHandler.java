package app.radio.media;

import android.os.Handler;
import android.os.Looper;

/** Hands the artwork search's answer to the main looper: kind 1 an artwork address, kind 2 an Exception. */
public final class ArtworkResultHandler {
    public final int kind;

    public ArtworkResultHandler(int kind) {
        this.kind = kind;
    }

    public void deliver(Object value) {
        // Kind 1 posts a RunnableTask with 0; any other kind posts it with 1.
        new Handler(Looper.getMainLooper()).post(new RunnableTask(value, kind == 1 ? 0 : 1));
    }
}
