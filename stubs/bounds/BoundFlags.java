// Stand-in for the list's bound flags: each 3-bit group of mask (shifts 0, 4, 8, 12 for child start/end
// against parent start/end) allows greater (1), equal (2) or less (4); an empty group is not tested.
package bounds;

public class BoundFlags {
   public int parentStart;
   public int parentEnd;
   public int childStart;
   public int childEnd;
   public int mask;

   public boolean matches() {
      return test(0, childStart, parentStart) && test(4, childStart, parentEnd)
            && test(8, childEnd, parentStart) && test(12, childEnd, parentEnd);
   }

   private boolean test(int shift, int child, int parent) {
      int allowed = (mask >> shift) & 7;
      return allowed == 0 || (allowed & (child > parent ? 1 : child == parent ? 2 : 4)) != 0;
   }
}
