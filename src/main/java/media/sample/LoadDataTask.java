package media.sample;

import android.util.Pair;

import source.LoadData;
import source.PeriodId;
import source.SourceEventListener;

/**
 * Delivers a media data event in the list's terms (mapped window index and period id) to the
 * source list's listener. Mode 0 downstream format changed, 1 upstream discarded.
 */
public final class LoadDataTask implements Runnable {
   public final Coordinator coordinator;
   public final Pair mapped;
   public final LoadData loadData;
   public final int mode;

   public LoadDataTask(Coordinator coordinator, Pair mapped, LoadData loadData, int mode) {
      this.coordinator = coordinator;
      this.mapped = mapped;
      this.loadData = loadData;
      this.mode = mode;
   }

   @Override
   public void run() {
      // The coordinator's secondary must be a SourceList, or the cast throws when the task runs.
      SourceEventListener listener = ((SourceList)coordinator.secondary).listener;
      // mapped holds (window index, period id); a null index throws NullPointerException on
      // unboxing.
      int windowIndex = (Integer)mapped.first;
      PeriodId periodId = (PeriodId)mapped.second;
      // Any mode other than 0 is delivered as upstream discarded.
      if(mode == 0) {
         listener.onDownstreamFormatChanged(windowIndex, periodId, loadData);
      } else {
         listener.onUpstreamDiscarded(windowIndex, periodId, loadData);
      }
   }
}
