/*
 * Static array of thirteen integer attribute ids, kept in the listed order.
 */
package res.theme;

public abstract class ThemeAttrs {
   public static final int[] themeAttributeIds = new int[]{16843071, 16843072, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968901, 2130968902, 2130968904, 2130968905, 2130968907};
}
