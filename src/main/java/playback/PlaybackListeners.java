package playback;

import java.util.ArrayList;

/** Keeps the started screens and tells them of each playback state change. */
public final class PlaybackListeners {
    public static ArrayList listeners;

    public static void notifyStateChanged(int state) {
        // Null until a screen registers; until then nobody is told.
        if (listeners == null) {
            return;
        }
        // Iterates over a copy, so a listener may unregister during its own refresh.
        for (Object listener : new ArrayList(listeners)) {
            ((PlaybackListener) listener).refreshPlayerUi();
        }
    }
}
