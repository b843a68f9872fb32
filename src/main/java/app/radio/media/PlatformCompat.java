/*
 * Groups single-call helpers for platform features from API level 26 onward: notification channel
 * setup, audio focus request builders and release, a configuration's color mode and canvas
 * clip-out. No state is kept between calls, and noOp and emptyHook have empty bodies.
 */
package app.radio.media;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** Static wrappers around platform APIs added in API level 26. */
public abstract class PlatformCompat {

    public static NotificationChannel createNotificationChannel(String name) {
        // The channel id is the fixed string myRadio, so every call builds a low-importance
        // channel with the same id and only the display name varies.
        return new NotificationChannel("myRadio", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static AudioFocusRequest.Builder audioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder audioFocusBuilderFrom(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void noOp() {}

    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    public static void silenceChannel(NotificationChannel channel) {
        // Passing null for both the sound and its audio attributes leaves the channel with no
        // sound.
        channel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipOutBounds(Canvas canvas, RectF bounds) {
        canvas.clipOutRect(bounds);
    }

    public static void emptyHook() {}
}
