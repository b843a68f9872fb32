package r2;

import android.os.Handler;
import android.os.Looper;

import app.radio.media.RunnableTask;

/** Hands the artwork search's answer to the main looper: kind 1 an artwork address, kind 2 an Exception. */
public final class e_2 {
    public final int kind;

    public e_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public void a(Object value) {
        new Handler(Looper.getMainLooper()).post(new RunnableTask(value, kind == 1 ? 0 : 1));
    }
}
