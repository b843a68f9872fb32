package app.radio.media;

import android.app.Activity;

import com.MimeRo.services.RadioService;

/** The process-wide link between the screens and the bound RadioService. */
public final class RadioController {
    /**
     * Both statics outlive any one activity; service stays null until onServiceConnected sets it.
     */
    public static RadioController instance;
    public static RadioService service;
    public boolean bound;
    public final RadioServiceConnection connection;

    public RadioController() {
        this.connection = new RadioServiceConnection(this);
    }

    /** Unbinds only while bound, so a second call does nothing. */
    public void detach(Activity activity) {
        if (bound) {
            activity.unbindService(connection);
            bound = false;
        }
    }
}
