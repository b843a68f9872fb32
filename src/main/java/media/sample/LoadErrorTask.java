/*
 * Carries one load error from a child source to the source list's listener, with the window index
 * and period id already mapped into the list's terms. run takes the listener from the SourceList
 * held as coordinator.secondary, unpacks mapped and calls onLoadError with the load info, data,
 * error and wasCanceled flag.
 */
package media.sample;

import android.util.Pair;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

/**
 * Delivers a load error (mode 0) in the list's terms (mapped window index and period id) to the
 * source list's listener.
 */
public final class LoadErrorTask implements Runnable {
   public final Coordinator coordinator;
   public final Pair mapped;
   public final LoadInfo loadInfo;
   public final LoadData loadData;
   public final IOException error;
   public final boolean wasCanceled;
   public final int mode;

   public LoadErrorTask(Coordinator coordinator, Pair mapped, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled, int mode) {
      this.coordinator = coordinator;
      this.mapped = mapped;
      this.loadInfo = loadInfo;
      this.loadData = loadData;
      this.error = error;
      this.wasCanceled = wasCanceled;
      this.mode = mode;
   }

   @Override
   public void run() {
      SourceEventListener listener = ((SourceList)coordinator.secondary).listener;
      // mapped must hold an Integer first and a PeriodId second, and coordinator.secondary must be
      // a SourceList, or the casts throw ClassCastException.
      listener.onLoadError((Integer)mapped.first, (PeriodId)mapped.second, loadInfo, loadData, error, wasCanceled);
   }
}
