/*
 * Runnable that performs one of fourteen unrelated jobs, chosen by the type code given at
 * construction. Case 0 turns ICY stream metadata into a title, an artwork search request,
 * media-session metadata and a notification update. The other cases forward player, analytics,
 * executor, typeface, message-delivery and seek-map work to the objects they receive. Target and
 * payload are untyped and cast inside each case, so a caller must pair each type with the classes
 * that case expects, or run throws ClassCastException.
 */
package app.radio.media;

import U2.n_2;
import U2.o_2;
import U2.r_2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import com.MimeRo.services.RadioService;

import h0.E_2;
import h0.O_2;
import h0.Q_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import media.sample.A_2;
import media.sample.Y_2;
import media.sample.a0_2;
import media.sample.c0_2;
import media.sample.v_2;
import media.sample.z_2;

import q0.N_2;
import q0.P_2;

/**
 * The fields are final and set only by the constructor, so each instance carries exactly one job.
 */
public final class MessageTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public MessageTask(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Passes the message's d and e to its a.d. The call to b(true) sits in finally, so the message
     * is marked even when delivery throws. An o0.k_2 from delivery is logged and rethrown as an
     * unchecked RuntimeException.
     */
    private void deliverMessage() {
        a0_2 message = (a0_2) payload;
        try {
            // acquires the message's lock before delivery
            synchronized (message) {}
            try {
                // on below line we are sending our message to target.
                message.a.d(message.d, message.e);
            } finally {
                // on below line we are marking
                // our message as processed.
                message.b(true);
            }
        } catch (o0.k_2 exception) {
            k0.a_2.n("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                RadioService radioService = (RadioService) target;
                E_2 mediaMetadata = (E_2) payload;

                if (!mediaMetadata.l[0].toString().equals("")) {
                    String metaData = mediaMetadata.l[0].toString().replace("ICY: ", "");
                    // Splitting on a quote followed by a comma keeps commas that sit inside a
                    // quoted value. For example, title="A, B",url="x" gives the fields title="A, B
                    // and url="x".
                    String[] metadata = metaData.split("\",");
                    List<String> metadataArray = new ArrayList<>(Arrays.asList(metadata));

                    // Takes the part after the first '=' of the first field, which ends at a quote
                    // and a comma, with quotes removed; e.g. title="A, B = C", url="x" gives
                    // A, B = C. A field with no '=' throws ArrayIndexOutOfBoundsException.
                    metaData = metadataArray.get(0).split("=", 2)[1].replace("\"", "");

                    // The check is a case-sensitive substring test, so a title such as annulled is
                    // also replaced by the fallback string resource.
                    if (metaData.contains("null")) {
                        metaData = radioService.getString(2131820774);
                    } else {
                        if (metaData.isEmpty()) {
                            metaData = radioService.getString(2131820774);
                        }
                    }
                    // The parsed title is only published while the service is playing; otherwise
                    // it is dropped.
                    if (radioService.isPlaying()) {
                        radioService.title = radioService.getString(2131820751);
                        RadioService.streamTitle = metaData;
                        if (metaData.isEmpty()) {
                            RadioService.streamTitle = radioService.getString(2131820774);
                        }

                        // Fetch artwork using the iTunes Search API
                        String searchTerm = RadioService.streamTitle;
                        ArtworkResultHandler responseHandler = new ArtworkResultHandler(1);
                        ArtworkResultHandler errorHandler = new ArtworkResultHandler(2);
                        String url;
                        try {
                            // URLEncoder uses form encoding, so A & B becomes A+%26+B. limit=1
                            // asks the search for a single song.
                            url = "https://itunes.apple.com/search?term=" + URLEncoder.encode(searchTerm, "UTF-8")
                                    + "&entity=song&limit=1";
                        } catch (UnsupportedEncodingException exception) {
                            Log.e("ItunesArtworkFetcher", "URL encoding error", exception);
                            url = null;
                        }
                        // When there is no URL, the artwork URL is cleared and the notification is
                        // redrawn with drawable 2131230975.
                        if (url == null) {
                            Log.e("ItunesArtworkFetcher", "Failed to fetch artwork",
                                    new IllegalArgumentException("Invalid song name"));
                            RadioService.artworkUrl = null;
                            // Set a default/placeholder icon
                            MediaNotificationManager notificationUpdater = RadioService.notificationManager;
                            notificationUpdater.artwork = BitmapFactory.decodeResource(notificationUpdater.resources, 2131230975);
                            notificationUpdater.update();
                        } else {
                            // Builds a GET request with no headers and queues it asynchronously.
                            // ArtworkCallback is built from the two handlers above and receives
                            // the outcome.
                            r_2 client = new r_2();
                            Map tags = new LinkedHashMap<>();
                            ArrayList headerValues = new ArrayList<>(20);
                            if (StringsKt.startsWith(url, "ws:", true)) {
                                url = "http:".concat(url.substring(3));
                            } else if (StringsKt.startsWith(url, "wss:", true)) {
                                url = "https:".concat(url.substring(4));
                            }
                            n_2 urlBuilder = new n_2();
                            urlBuilder.c(null, url);
                            o_2 httpUrl = urlBuilder.a();
                            U2.m_2 headers = new U2.m_2((String[]) headerValues.toArray(new String[0]));
                            Map immutableTags;
                            // tags is never filled here, so the request gets an empty map.
                            if (tags.isEmpty()) {
                                immutableTags = MapsKt.emptyMap();
                            } else {
                                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                            }
                            J.d_2 request = new J.d_2(httpUrl, "GET", headers, null, immutableTags);
                            Y2.i_2 call = new Y2.i_2(client, request);
                            ArtworkCallback callback = new ArtworkCallback(responseHandler, errorHandler);
                            // The compareAndSet flag lets a call be enqueued only once; a second
                            // attempt throws.
                            if (!call.p.compareAndSet(false, true)) {
                                throw new IllegalStateException("Already Executed");
                            }
                            call.q = c3.n_2.a.g();
                            U2.j_2 dispatcher = client.l;
                            Y2.f_2 asyncCall = new Y2.f_2(call, callback);
                            // While holding the dispatcher lock, the new call joins the ready
                            // queue. The code then searches the running calls, then the ready
                            // ones, for a call with the same host, and copies that call's m into
                            // the new call. The ready queue already holds the new call itself, so
                            // when no other call matches, the search finds the new call and the
                            // assignment changes nothing.
                            synchronized (dispatcher) {
                                ((ArrayDeque) dispatcher.m).add(asyncCall);
                                String host = httpUrl.d;
                                // Share state with a running or queued call to the same host
                                Y2.f_2 existingCall = null;
                                Iterator runningCalls = ((ArrayDeque) dispatcher.n).iterator();
                                while (existingCall == null && runningCalls.hasNext()) {
                                    Y2.f_2 candidate = (Y2.f_2) runningCalls.next();
                                    if (Intrinsics.areEqual(((o_2) candidate.n.m.n).d, host)) {
                                        existingCall = candidate;
                                    }
                                }
                                Iterator readyCalls = ((ArrayDeque) dispatcher.m).iterator();
                                while (existingCall == null && readyCalls.hasNext()) {
                                    Y2.f_2 candidate = (Y2.f_2) readyCalls.next();
                                    if (Intrinsics.areEqual(((o_2) candidate.n.m.n).d, host)) {
                                        existingCall = candidate;
                                    }
                                }
                                if (existingCall != null) {
                                    asyncCall.m = existingCall.m;
                                }
                            }
                            dispatcher.z();
                        }

                        // The session metadata and notification are updated at once, without
                        // waiting for the artwork request. The stream title becomes the artist and
                        // the fixed resource string becomes the title.
                        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, RadioService.streamTitle);
                        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, radioService.title);
                        RadioService.mediaSession.setMetadata(metadataBuilder.build());

                        // Update notification with new metadata
                        MediaNotificationManager notificationUpdater = RadioService.notificationManager;
                        notificationUpdater.artist = RadioService.streamTitle;
                        notificationUpdater.title = radioService.title;
                        notificationUpdater.playbackState = radioService.playbackState;
                        notificationUpdater.update();

                        // new Handler() binds to the calling thread's looper and throws if that
                        // thread has none. One second later, MetadataUpdater refreshes the screen
                        // and starts the artwork fetch.
                        new Handler().postDelayed(new MetadataUpdater(), 1000);
                    }
                }
            }
            break;
            case 1:
                ((D.b_2) target).i((Typeface) payload);
                break;
            case 2: {
                // Cases 3, 4 and 10 have the same shape: take the analytics collector from the
                // dispatcher's player, get a value from G(), and pass it to H together with an
                // event code and a wrapper of that value and the payload. Only the code and the
                // payload type differ: Exception for 1030, and String for 1019 and 1012.
                D0.E_2 eventDispatcher = (D0.E_2) target;
                A_2 player = eventDispatcher.c.a;
                player.k.e(25, new v_2((h0.a0_2) payload));
                break;
            }
            case 3: {
                D0.E_2 eventDispatcher = (D0.E_2) target;
                p0.e_2 analyticsCollector = eventDispatcher.c.a.p;
                p0.a_2 eventTime = analyticsCollector.G();
                analyticsCollector.H(eventTime, 1030, new A0.c(eventTime, (Exception) payload, 21));
                break;
            }
            case 4: {
                D0.E_2 eventDispatcher = (D0.E_2) target;
                p0.e_2 analyticsCollector = eventDispatcher.c.a.p;
                p0.a_2 eventTime = analyticsCollector.G();
                analyticsCollector.H(eventTime, 1019, new A0.c(eventTime, (String) payload, 28));
                break;
            }
            case 5: {
                // executor.a() runs in finally, so it is reached even when the wrapped runnable
                // throws; the exception still propagates out of run.
                f.n_2 executor = (f.n_2) target;
                Runnable runnable = (Runnable) payload;
                try {
                    runnable.run();
                } finally {
                    executor.a();
                }
                break;
            }
            case 6: {
                int value = ((k0.n_2) target).d();
                ((C0.f_2) payload).a(value);
                break;
            }
            case 7: {
                // From API 28 the handler comes from n1.g.a on the main looper; on earlier
                // versions it is a plain main-looper Handler. nextInt(1000) returns 0 to 999, so
                // the delay falls between 5000 and 5999 ms.
                int sdkInt = Build.VERSION.SDK_INT;
                Handler handler = sdkInt >= 28 ? n1.g.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                handler.postDelayed(new f.k_2((Context) payload, 1), random.nextInt(1000) + 5000);
                break;
            }
            case 8: {
                A_2 player = (A_2) target;
                o0.E_2 update = (o0.E_2) payload;
                // Subtracts the update's count from player.A. For example, A=3 and c=1 leave 2,
                // and nothing is applied yet; the batch is applied through player.u only when A
                // reaches 0.
                int pendingOperations = player.A - update.c;
                player.A = pendingOperations;
                // B, C and D persist on the player across updates, so values from earlier updates
                // are still present when the batch is finally applied.
                if (update.d) {
                    player.B = update.e;
                    player.C = true;
                }
                if (update.f) {
                    player.D = update.g;
                }
                if (pendingOperations == 0) {
                    Q_2 timeline = update.b.a;
                    // V and W are reset to -1 and 0 when player.U.a.p() is false and the new
                    // timeline's p() is true.
                    if (!player.U.a.p() && timeline.p()) {
                        player.V = -1;
                        player.W = 0;
                    }
                    if (!timeline.p()) {
                        // k0.a_2.i receives whether the number of c0_2 timelines equals the size
                        // of player.n. The loop then assigns each timeline to the z_2 at the same
                        // index, so the two lists must line up.
                        List timelines = Arrays.asList(((c0_2) timeline).h);
                        k0.a_2.i(timelines.size() == player.n.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((z_2) player.n.get(i)).b = (Q_2) timelines.get(i);
                        }
                    }
                    // Stays -9223372036854775807L (Long.MIN_VALUE + 1) unless a discontinuity is
                    // found below.
                    long discontinuityPositionUs = -9223372036854775807L;
                    boolean positionDiscontinuity;
                    if (player.C) {
                        Y_2 playbackInfo = update.b;
                        // A discontinuity is flagged when the period id differs from player.U.b or
                        // position d differs from player.U.r.
                        if (playbackInfo.b.equals(player.U.b) && playbackInfo.d == player.U.r) {
                            positionDiscontinuity = false;
                        } else {
                            positionDiscontinuity = true;
                        }
                        if (positionDiscontinuity) {
                            // When timeline.p() or b() is true, the raw position d is used.
                            // Otherwise the period's e from timeline.g is added, so position 2000
                            // with e=500 gives 2500.
                            if (timeline.p() || update.b.b.b()) {
                                discontinuityPositionUs = update.b.d;
                            } else {
                                Y_2 newPlaybackInfo = update.b;
                                y0.r_2 mediaPeriodId = newPlaybackInfo.b;
                                long position = newPlaybackInfo.d;
                                Object periodUid = mediaPeriodId.a;
                                O_2 period = player.m;
                                timeline.g(periodUid, period);
                                discontinuityPositionUs = position + period.e;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                    }
                    // C is cleared before u, so a later batch flags a discontinuity only if a new
                    // update sets d again.
                    player.C = false;
                    player.u(update.b, 1, player.D, positionDiscontinuity, player.B, discontinuityPositionUs);
                }
                break;
            }
            case 9:
                deliverMessage();
                break;
            case 10: {
                D0.E_2 eventDispatcher = (D0.E_2) target;
                p0.e_2 analyticsCollector = eventDispatcher.c.a.p;
                p0.a_2 eventTime = analyticsCollector.G();
                analyticsCollector.H(eventTime, 1012, new p0.c(eventTime, (String) payload, 28));
                break;
            }
            case 11: {
                N_2 audioConfig = (N_2) payload;
                // Reaches the dispatcher through the target's l_3 cast to P_2. When its handler b
                // is null, the audio config is dropped.
                D0.E_2 eventDispatcher = ((P_2) ((com.google.android.material.datepicker.h_2) target).l_3).Q0;
                Handler handler = eventDispatcher.b;
                if (handler != null) {
                    handler.post(new q0.n_2(eventDispatcher, audioConfig, 1));
                }
                break;
            }
            case 12: {
                t0.b_2 loader = (t0.b_2) target;
                loader.t = false;
                loader.b((Uri) payload);
                break;
            }
            default: {
                // Every type outside 0 to 12 lands here and expects a y0.A_2 target and an F0.A_2
                // payload.
                y0.A_2 mediaPeriod = (y0.A_2) target;
                R0.b_2 icyHeaders = mediaPeriod.C;
                F0.A_2 seekMap = (F0.A_2) payload;
                // When C is non-null, the seek map is replaced by an F0.r_2 built from
                // -9223372036854775807L; otherwise the given map is used.
                mediaPeriod.J = icyHeaders == null ? seekMap : new F0.r_2(-9223372036854775807L);
                // When seekMap.k() equals -9223372036854775807L but K does not, J is wrapped in
                // y0.w_2 together with the period. K is then refreshed from whatever J became.
                if (seekMap.k() == -9223372036854775807L && mediaPeriod.K != -9223372036854775807L) {
                    mediaPeriod.J = new y0.w_2(mediaPeriod, mediaPeriod.J);
                }
                mediaPeriod.K = mediaPeriod.J.k();
                // isLive is true when Q is false and seekMap.k() equals -9223372036854775807L. It
                // sets M to 7, or to 1 otherwise.
                boolean isLive = !mediaPeriod.Q && seekMap.k() == -9223372036854775807L;
                mediaPeriod.L = isLive;
                mediaPeriod.M = isLive ? 7 : 1;
                mediaPeriod.r.t(mediaPeriod.K, seekMap.b(), mediaPeriod.L);
                if (!mediaPeriod.G) {
                    mediaPeriod.z();
                }
                break;
            }
        }
    }
}
