// Stand-in for the async codec adapter: configures and starts the codec, releases it and its threads.
package core;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import codec.AsyncBufferEnqueuer;
import codec.BufferEnqueuer;

public class AsyncCodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread thread;
    public final BufferEnqueuer enqueuer;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread thread, BufferEnqueuer enqueuer) {
        this.codec = codec;
        this.thread = thread;
        this.enqueuer = enqueuer;
    }

    /**
     * No callback is set before configure, so the codec runs synchronously, unlike the real
     * asynchronous adapter.
     */
    public static void initialize(AsyncCodecAdapter adapter, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, int flags) {
        adapter.codec.configure(mediaFormat, surface, crypto, flags);
        adapter.codec.start();
    }

    public void shutdown() {
        codec.release();
        thread.quit();
        if (enqueuer instanceof AsyncBufferEnqueuer) {
            ((AsyncBufferEnqueuer) enqueuer).thread.quit();
        }
    }
}
