// Stand-in for the video size event: tells each listener the new size.
package media.sample;

public class v_2 implements ListenerSet.Event {
   public final h0.a0_2 a;

   public v_2(h0.a0_2 a) {
      this.a = a;
   }

   @Override
   public void invoke(PlayerListener listener) {
      listener.onVideoSizeChanged(a);
   }
}
