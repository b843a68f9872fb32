// Stand-in for the player's listener: what the player reports.
package media.sample;

public interface PlayerListener {
   default void onMetadata(h0.E_2 metadata) {}

   default void onStateChanged(int state, boolean playing) {}

   default void onVideoSizeChanged(h0.a0_2 size) {}
}
