/*
 * Forwards MediaSessionCompat play, pause and stop commands to the radio service. On stop it also
 * drops the foreground state, reaching the service through the shared notification manager.
 */
package app.radio.media;

import android.support.v4.media.session.MediaSessionCompat;

import com.MimeRo.services.RadioService;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final RadioService service;

    public MediaSessionCallback(RadioService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        service.play();
    }

    @Override
    public void onPause() {
        service.pause();
    }

    @Override
    public void onStop() {
        service.stop();
        // Passing true to stopForeground also removes the notification.
        RadioService.notificationManager.service.stopForeground(true);
    }
}
