// Stand-in for a playlist item holder: its current timeline.
package media.sample;

public class z_2 {
   public h0.Q_2 b;
}
