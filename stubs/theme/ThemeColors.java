// Stand-in for the theme colour helpers: resolve a colour attribute, layer one colour over another.
package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public final class ThemeColors {
   public static int resolveColorAttr(View view, int attr) {
      Context context = view.getContext();
      TypedValue value = new TypedValue();
      // A missing attribute does not throw here, unlike the library helper, which does.
      context.getTheme().resolveAttribute(attr, value, true);
      return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
   }

   public static int blendColors(float ratio, int base, int overlay) {
      int alpha = Math.round(Color.alpha(overlay) * ratio);
      return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), base);
   }
}
