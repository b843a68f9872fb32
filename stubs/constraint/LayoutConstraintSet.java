// Stand-in for a constraint set: entries by view id, each begun from a tag's attributes.
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class LayoutConstraintSet {
   public final HashMap<Integer, ConstraintEntry> entries = new HashMap<>();

   /**
    * Only the id is read and override is ignored, unlike ConstraintLayout, which fills every
    * constraint attribute.
    */
   public static ConstraintEntry fromAttributes(Context context, AttributeSet attrs, boolean override) {
      ConstraintEntry entry = new ConstraintEntry();
      for (int i = 0; i < attrs.getAttributeCount(); i++) {
         if (!"id".equals(attrs.getAttributeName(i))) {
            continue;
         }
         String value = attrs.getAttributeValue(i);
         int id = -1;
         if (value.contains("/")) {
            id = context.getResources().getIdentifier(value.substring(value.indexOf('/') + 1), "id", context.getPackageName());
         } else if (value.length() > 1) {
            id = Integer.parseInt(value.substring(1));
         }
         entry.viewId = id;
      }
      return entry;
   }
}
