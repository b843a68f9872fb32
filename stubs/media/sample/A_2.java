// Stand-in for the obfuscated player: holds playback state and reports it to listeners; no engine, no audio.
package media.sample;

import android.content.Context;
import android.net.Uri;

import h0.H;
import h0.O_2;
import h0.Q_2;

import java.util.ArrayList;
import java.util.List;

public class A_2 {
   public final ListenerSet k = new ListenerSet();
   public final p0.e_2 p = new p0.e_2();
   public final List<z_2> n = new ArrayList<>();
   public final O_2 m = new O_2();
   public Y_2 U = new Y_2(new Q_2(), new y0.r_2(new Object(), false), 0, 0);
   public int A;
   public int B;
   public boolean C;
   public int D;
   public int V;
   public long W;
   public H item;
   public boolean playWhenReady;
   public int state = 1;

   public A_2(Context context) {
   }

   /**
    * Only stores the new info: the reasons and discontinuity arguments are ignored and no listener
    * is told, unlike the engine's player.
    */
   public void u(Y_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs) {
      U = playbackInfo;
   }

   public void s(String url) {
      item = new H(Uri.parse(url));
      // Reports ready at once with nothing loaded, where a real player gets there only after
      // buffering.
      state = 3;
      notifyState();
   }

   public boolean k() {
      return playWhenReady && state == 3;
   }

   public void p(boolean playWhenReady) {
      this.playWhenReady = playWhenReady;
      notifyState();
   }

   public void w() {
      p(true);
   }

   public void r() {
      state = 1;
      playWhenReady = false;
      notifyState();
   }

   public String t() {
      return item == null ? null : item.a.toString();
   }

   private void notifyState() {
      int s = state;
      boolean playing = k();
      k.e(4, listener -> listener.onStateChanged(s, playing));
   }
}
