// Stand-in for the custom attribute reader: stores attributeName (or methodName) -> the other attribute's value.
package constraint;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.Map;

public final class CustomAttributeParser {
   /**
    * Context is ignored and values stay strings, unlike ConstraintLayout's typed custom
    * attributes.
    */
   public static void parse(Context context, XmlPullParser parser, Map<String, String> custom) {
      String name = null;
      String value = null;
      for (int i = 0; i < parser.getAttributeCount(); i++) {
         String attribute = parser.getAttributeName(i);
         if ("attributeName".equals(attribute) || "methodName".equals(attribute)) {
            name = parser.getAttributeValue(i);
         } else {
            value = parser.getAttributeValue(i);
         }
      }
      if (name != null) {
         custom.put(name, value);
      }
   }
}
