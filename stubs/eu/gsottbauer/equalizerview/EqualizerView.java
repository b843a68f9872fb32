// Stand-in for the equalizer widget library (not served): a row of bars that the screen animates.
package eu.gsottbauer.equalizerview;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Random;

public class EqualizerView extends LinearLayout {
    public final ArrayList l = new ArrayList();
    public final ArrayList m = new ArrayList();
    public AnimatorSet n, o;
    public Boolean p = Boolean.FALSE;
    public long s = 3000;
    public boolean x = true;
    // Power-save animation: random bar heights, one step a frame, while playing.
    public final Runnable y = () -> {
        Random random = new Random();
        while (Boolean.TRUE.equals(p)) {
            post(() -> {
                for (Object bar : l) {
                    ((View) bar).setScaleY(random.nextFloat());
                }
            });
            try {
                Thread.sleep(s / 30);
            } catch (InterruptedException e) {
                return;
            }
        }
    };

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            View bar = new View(context);
            bar.setBackgroundColor(Color.rgb(30, 136, 229));
            bar.setPivotY(0);
            addView(bar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            l.add(bar);
        }
    }

    public void setAnimationDuration(int duration) {
        s = duration;
    }

    /** Flattens the bars. */
    public void a() {
        for (Object bar : l) {
            ((View) bar).setScaleY(0.1f);
        }
    }

    /** Stops the power-save animation's pending steps. */
    public void b() {
        p = Boolean.FALSE;
        getHandler().removeCallbacksAndMessages(null);
    }
}
