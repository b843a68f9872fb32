package app.radio.media;

import android.support.v4.media.session.p_2;

import com.MimeRo.services.RadioService;

/**
 * Connects media session transport commands to the radio service's play, pause and stop.
 */
public final class MediaSessionCallback extends p_2 {
    public final RadioService service;

    public MediaSessionCallback(RadioService service) {
        this.service = service;
    }

    @Override
    public void b() {
        service.play();
    }

    @Override
    public void c() {
        service.pause();
    }

    @Override
    public void d() {
        service.stop();
        // Stop also removes the foreground state and its notification, which pause keeps.
        RadioService.notificationManager.service.stopForeground(true);
    }
}
