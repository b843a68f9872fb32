// Stand-in for a long-keyed sparse map: keys/values arrays, removed slots tombstoned and compacted on read.
package collection;

public class LongArrayMap {
   public static final Object REMOVED = new Object();
   public long[] keys = new long[10];
   public Object[] values = new Object[10];
   public int size;
   public boolean needsGc;

   public int count() {
      gc();
      return size;
   }

   public Object getValueAt(int index) {
      gc();
      return values[index];
   }

   private void gc() {
      if (!needsGc) {
         return;
      }
      int kept = 0;
      for (int i = 0; i < size; i++) {
         if (values[i] != REMOVED) {
            keys[kept] = keys[i];
            values[kept++] = values[i];
         }
      }
      for (int i = kept; i < size; i++) {
         values[i] = null;
      }
      size = kept;
      needsGc = false;
   }
}
