/*
 * Checkbox that can tint its button from theme colours: a four-state ColorStateList is built
 * lazily from three resolved colour attributes and cached in materialTintList.
 * setUseMaterialThemeColors applies or clears that tint through ButtonTints, and attaching to a
 * window reapplies it when the flag is set and no tint is present.
 */
package ui.tint;

import compat.ButtonTints;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import widget.BaseCheckBox;

import theme.ThemeColors;

public final class ThemeTintCheckBox extends BaseCheckBox {
   /**
    * Rows are enabled-checked, enabled-unchecked, disabled-checked and disabled-unchecked; the
    * colors array uses the same order.
    */
   public static final int[][] tintStates = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
   public ColorStateList materialTintList;
   public boolean useMaterialThemeColors;

   public ThemeTintCheckBox(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      // Built once; nothing in this class resets the cache, so later colour changes are not picked
      // up.
      if(this.materialTintList == null) {
         int[] colors = new int[4];
         int accentColor = ThemeColors.resolveColorAttr(this, 2130968828);
         int secondaryColor = ThemeColors.resolveColorAttr(this, 2130968847);
         int baseColor = ThemeColors.resolveColorAttr(this, 2130968869);
         // Only the enabled checked state uses accentColor, at ratio 1.0; the rest blend
         // secondaryColor at 0.54 or 0.38.
         colors[0] = ThemeColors.blendColors(1.0F, baseColor, accentColor);
         colors[1] = ThemeColors.blendColors(0.54F, baseColor, secondaryColor);
         colors[2] = ThemeColors.blendColors(0.38F, baseColor, secondaryColor);
         colors[3] = ThemeColors.blendColors(0.38F, baseColor, secondaryColor);
         this.materialTintList = new ColorStateList(tintStates, colors);
      }

      return this.materialTintList;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if(this.useMaterialThemeColors && ButtonTints.getTint(this) == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if(useMaterialThemeColors) {
         ButtonTints.setTint(this, this.getMaterialThemeColorsTintList());
      } else {
         ButtonTints.setTint(this, null);
      }

   }
}
