package media.sample;

import base.TaskHandler;
import source.SourceEventListener;

/**
 * The playlist's media sources: child source events are reposted on eventHandler and delivered to
 * listener.
 */
public final class SourceList {
   /**
    * The Load*Task classes reach listener by casting the coordinator's secondary to this type.
    */
   public final TaskHandler eventHandler;
   public final SourceEventListener listener;

   public SourceList(TaskHandler eventHandler, SourceEventListener listener) {
      this.eventHandler = eventHandler;
      this.listener = listener;
   }
}
