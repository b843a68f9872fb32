package media.sample;

import java.util.ArrayList;
import java.util.List;

import source.PeriodId;

/**
 * One source in the list: its uid, the index of its first window in the whole playlist and the
 * periods it has created that are still active.
 */
public final class SourceListEntry {
   public final Object uid;
   /**
    * Offset in the whole playlist: 3 when earlier sources hold three windows in total.
    */
   public int firstWindowIndex;
   public final List<PeriodId> activePeriodIds = new ArrayList<>();

   public SourceListEntry(Object uid) {
      this.uid = uid;
   }
}
