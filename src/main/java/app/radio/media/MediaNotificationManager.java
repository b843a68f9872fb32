/*
 * Rebuilds the radio's notification from the fields RadioService fills in (title, artist, artwork,
 * playbackState) each time update is called, and also shows the current artwork on the main
 * screen's cover image. Every post uses NOTIFICATION_ID, so each update replaces the previous
 * notification rather than adding a second one.
 */
package app.radio.media;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.session.PlaybackState;

import com.MimeRo.activities.MainActivity;
import com.MimeRo.services.RadioService;

/**
 * The media notification: title, artist, artwork and play/pause state, foreground while playing.
 * Pause keeps the foreground state; MediaSessionCallback's stop leaves it.
 */
public final class MediaNotificationManager {
    public static final int NOTIFICATION_ID = 1;
    public final RadioService service;
    public final Resources resources;
    public Bitmap artwork;
    public String artist, title;
    public int playbackState;

    public MediaNotificationManager(RadioService service) {
        this.service = service;
        this.resources = service.getResources();
        // Starts with a packaged placeholder bitmap.
        this.artwork = BitmapFactory.decodeResource(resources, 2131230975);
    }

    public void update() {
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(PlatformCompat.createNotificationChannel(service.getString(2131820573)));
        // Only STATE_PLAYING counts as playing; paused, stopped and any other state get the other
        // small icon and a notification that is not ongoing.
        boolean playing = playbackState == PlaybackState.STATE_PLAYING;
        PendingIntent open = PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(service, "myRadio")
                .setSmallIcon(playing ? 2131230880 : 2131230882)
                .setContentTitle(title)
                .setContentText(artist)
                .setLargeIcon(artwork)
                .setContentIntent(open)
                .setOngoing(playing)
                .build();
        if (playing) {
            // Posting through startForeground keeps the service in the foreground while playing;
            // in other states notify only replaces the visible notification.
            service.startForeground(NOTIFICATION_ID, notification);
        } else {
            manager.notify(NOTIFICATION_ID, notification);
        }
        // coverImage is a static view of MainActivity and may be null when no screen has set it.
        if (MainActivity.coverImage != null && artwork != null) {
            MainActivity.coverImage.setImageBitmap(artwork);
        }
    }
}
