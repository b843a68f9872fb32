// Stand-in for the player's listener set: runs each event on every added listener.
package media.sample;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerSet {
   public interface Event {
      void invoke(PlayerListener listener);
   }

   private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

   public void add(PlayerListener l) {
      listeners.add(l);
   }

   public void e(int eventFlag, Event event) {
      for (PlayerListener l : listeners) {
         event.invoke(l);
      }
   }
}
