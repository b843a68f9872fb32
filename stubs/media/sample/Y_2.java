// Stand-in for the player's playback info: timeline, period id and positions.
package media.sample;

public class Y_2 {
   public final h0.Q_2 a;
   public final y0.r_2 b;
   public final long d;
   public final long r;

   public Y_2(h0.Q_2 a, y0.r_2 b, long d, long r) {
      this.a = a;
      this.b = b;
      this.d = d;
      this.r = r;
   }
}
