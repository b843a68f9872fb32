/*
 * Bridges the platform's bind callbacks to RadioController. On connect it takes the service out of
 * the ServiceBinder, stores it in the static RadioController.service and sets bound; on disconnect
 * it only clears bound and leaves the static reference as it was.
 */
package app.radio.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Hands the bound RadioService to RadioController and keeps its bound flag. */
public final class RadioServiceConnection implements ServiceConnection {
    public final RadioController controller;

    public RadioServiceConnection(RadioController controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        RadioController.service = ((ServiceBinder) binder).service;
        controller.bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        controller.bound = false;
    }
}
