// Stand-in for the list's bounds callback: parent and child edges along one axis (type 0 horizontal, else vertical).
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class BoundsCallback {
   public interface Children {
      View childAt(int index);
   }

   public final int type;
   public final ViewGroup parent;
   public final Children layoutManager;

   public BoundsCallback(int type, ViewGroup parent) {
      this.type = type;
      this.parent = parent;
      this.layoutManager = parent::getChildAt;
   }

   public int getParentStart() {
      return type == 0 ? parent.getPaddingLeft() : parent.getPaddingTop();
   }

   public int getParentEnd() {
      return type == 0 ? parent.getWidth() - parent.getPaddingRight() : parent.getHeight() - parent.getPaddingBottom();
   }

   /**
    * Plain view edges here, whereas the list's own callback uses decorated edges widened by the
    * child's margins.
    */
   public int getChildStart(View child) {
      return type == 0 ? child.getLeft() : child.getTop();
   }

   public int getChildEnd(View child) {
      return type == 0 ? child.getRight() : child.getBottom();
   }
}
