/*
 * Carries one load event from a child source to the source list's listener, with the window index
 * and period id already mapped into the list's terms. run takes the listener from the SourceList
 * held as coordinator.secondary, unpacks mapped, and picks the listener method by mode.
 */
package media.sample;

import android.util.Pair;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

/**
 * Delivers a load event in the list's terms (mapped window index and period id) to the source
 * list's listener. Mode 0 started, 1 completed, 2 canceled.
 */
public final class LoadEventTask implements Runnable {
   public final Coordinator coordinator;
   public final Pair mapped;
   public final LoadInfo loadInfo;
   public final LoadData loadData;
   public final int mode;

   public LoadEventTask(Coordinator coordinator, Pair mapped, LoadInfo loadInfo, LoadData loadData, int mode) {
      this.coordinator = coordinator;
      this.mapped = mapped;
      this.loadInfo = loadInfo;
      this.loadData = loadData;
      this.mode = mode;
   }

   @Override
   public void run() {
      SourceEventListener listener = ((SourceList)coordinator.secondary).listener;
      int windowIndex = (Integer)mapped.first;
      PeriodId periodId = (PeriodId)mapped.second;
      switch(mode) {
      case 0:
         listener.onLoadStarted(windowIndex, periodId, loadInfo, loadData);
         break;
      case 1:
         listener.onLoadCompleted(windowIndex, periodId, loadInfo, loadData);
         break;
      // Any mode other than 0 or 1, not only 2, is delivered as canceled.
      default:
         listener.onLoadCanceled(windowIndex, periodId, loadInfo, loadData);
      }
   }
}
