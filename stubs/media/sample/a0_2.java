// Stand-in for a player message: its target, type and payload, and whether it was processed.
package media.sample;

public class a0_2 {
   public interface Target {
      void d(int type, Object payload) throws o0.k_2;
   }

   public final Target a;
   public final int d;
   public final Object e;
   public boolean processed;

   public a0_2(Target a, int d, Object e) {
      this.a = a;
      this.d = d;
      this.e = e;
   }

   public synchronized void b(boolean processed) {
      this.processed = processed;
      notifyAll();
   }
}
