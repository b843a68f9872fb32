// Stand-in for one view's constraints: the view id and each tag's attributes kept as name -> value.
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintEntry {
   public static class Attributes {
      public final HashMap<String, String> values = new HashMap<>();

      void read(AttributeSet attrs) {
         for (int i = 0; i < attrs.getAttributeCount(); i++) {
            values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
         }
      }
   }

   public static class Layout extends Attributes {
      public boolean isGuideline;
      public int helperType;

      /**
       * The context is ignored and values stay raw strings, unlike ConstraintLayout, which reads
       * typed values through styled attributes.
       */
      public void readLayout(Context context, AttributeSet attrs) {
         read(attrs);
      }
   }

   public static class PropertySet extends Attributes {
      public void readProperties(Context context, AttributeSet attrs) {
         read(attrs);
      }
   }

   public static class Transform extends Attributes {
      public void readTransform(Context context, AttributeSet attrs) {
         read(attrs);
      }
   }

   public static class Motion extends Attributes {
      public void readMotion(Context context, AttributeSet attrs) {
         read(attrs);
      }
   }

   public int viewId = -1;
   public final Layout layout = new Layout();
   public final PropertySet properties = new PropertySet();
   public final Transform transform = new Transform();
   public final Motion motion = new Motion();
   public final HashMap<String, String> customAttributes = new HashMap<>();
}
