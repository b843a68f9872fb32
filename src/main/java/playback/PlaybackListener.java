package playback;

/** A started screen that shows the player's state. */
public interface PlaybackListener {
    /**
     * Called on every playback state change while the screen is registered.
     */
    void refreshPlayerUi();
}
