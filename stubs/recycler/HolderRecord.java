// Stand-in for the list's per-holder animation record: flags and pre/post layout info, pooled.
package recycler;

import androidx.core.util.Pools;

import core.HolderInfo;

public class HolderRecord {
   public static final Pools.SimplePool<HolderRecord> pool = new Pools.SimplePool<>(20);
   public int flags;
   public HolderInfo preInfo;
   public HolderInfo postInfo;

   public static HolderRecord obtain() {
      HolderRecord record = pool.acquire();
      return record != null ? record : new HolderRecord();
   }
}
