/*
 * Receives system broadcasts for the radio service and acts according to a mode fixed at
 * construction. In mode 0 it reads the telephony state extra and calls player.p(false) when the
 * phone rings or goes off-hook while player.k() is true. In any other mode, when player.k() is
 * true, it restarts playback from the service's stored stream URL.
 */
package app.radio.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.MimeRo.services.RadioService;

public final class CallStateReceiver extends BroadcastReceiver {
    /**
     * 0 selects the call-state branch of onReceive; every other value selects the stream-restart
     * branch.
     */
    public final int mode;
    public final RadioService service;

    public CallStateReceiver(RadioService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0: {
                        // A missing state extra yields null, and state.equals then throws a
                        // NullPointerException that the catch below only prints.
                        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                        try {
                            if (service.player.k() && (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) || state.equals(TelephonyManager.EXTRA_STATE_RINGING))) {
                                service.player.p(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
            }
            default: {
                        try {
                            if (service.player.k()) {
                                String streamUrl = service.streamUrl;
                                // When the service holds no URL, no restart happens.
                                if (streamUrl != null) {
                                    service.startStream(streamUrl);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
            }
        }
    }
}
