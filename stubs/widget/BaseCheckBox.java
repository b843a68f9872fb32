// Stand-in for the compat checkbox base: a plain platform CheckBox.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class BaseCheckBox extends CheckBox {
   public BaseCheckBox(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
