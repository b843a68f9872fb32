/*
 * Binder that holds a RadioService reference, so code receiving it can reach the service object
 * directly.
 */
package app.radio.media;

import android.os.Binder;

import com.MimeRo.services.RadioService;

public final class ServiceBinder extends Binder {
    public final RadioService service;

    public ServiceBinder(RadioService service) {
        this.service = service;
    }
}
