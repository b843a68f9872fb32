// Stand-in for the delayed background task started with a context; nothing to do without its library.
package f;

import android.content.Context;

public class k_2 implements Runnable {
    public final Context context;
    public final int kind;

    public k_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
