// Stand-in for the playlist timeline: one timeline per playlist item.
package media.sample;

import h0.Q_2;

public class c0_2 extends Q_2 {
   public final Q_2[] h;

   public c0_2(Q_2... h) {
      this.h = h;
   }

   @Override
   public boolean p() {
      return h.length == 0;
   }
}
