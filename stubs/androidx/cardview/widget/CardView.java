// Stand-in for the obfuscated CardView: content insets (o_3), base padding (n) and the padding setter a().
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
   public final Rect o_3 = new Rect();
   public final Rect n = new Rect();

   public CardView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * This stub sets the padding as given, unlike CardView's shadow padding, which records it and
    * adds the content insets.
    */
   public static void a(CardView card, int left, int top, int right, int bottom) {
      card.setPadding(left, top, right, bottom);
   }
}
