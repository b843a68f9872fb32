// Stand-in for the compound button compat helper: the platform button tint list.
package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTints {
   public static ColorStateList getTint(CompoundButton button) {
      return button.getButtonTintList();
   }

   public static void setTint(CompoundButton button, ColorStateList tint) {
      button.setButtonTintList(tint);
   }
}
