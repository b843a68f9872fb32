/*
 * Drives the real app under Robolectric: each test binds the actual RadioService, starts
 * MainActivity through its controller, and checks views, toasts, started intents, session fields
 * and notifications. A local HttpServer on a free port serves a two-item RSS feed, a 4x4 PNG and a
 * search answer that points at that PNG, so the network code runs against it. Static state that
 * would leak between tests is reset in setUp, and AsyncTasks do nothing unless a test swaps in a
 * direct executor.
 */
package com.MimeRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.radio.media.ArtworkCallback;
import app.radio.media.ArtworkResultHandler;
import app.radio.media.RadioController;
import app.radio.media.RemoteFetchTask;

import com.MimeRo.activities.MainActivity;
import com.MimeRo.services.RadioService;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The radio program, run as the launcher starts it: RadioService bound, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RadioProgramTest {
    Application app;
    RadioService service;
    HttpServer server;
    /**
     * Base address of the local server, carrying the port the system chose.
     */
    String local;
    ActivityController<MainActivity> controller;
    byte[] feed = ("<rss><channel><item><title>One</title><link>https://one.example/</link></item>"
            + "<item><title>Two</title><link>https://two.example/</link></item></channel></rss>").getBytes();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // These statics live on between tests in one JVM, so a controller, service or title from
        // an earlier test is cleared here.
        RadioController.instance = null;
        RadioController.service = null;
        RadioService.streamTitle = "";
        // Auto-play would press play a second after each start; its own test turns it on.
        config.AppFlags.autoPlay = false;
        config.AppFlags.autoPlayPending = true;
        // The feed MainActivity asks for at start is never fetched; tests run their own tasks.
        ShadowPausedAsyncTask.overrideExecutor(task -> {});
        service = Robolectric.setupService(RadioService.class);
        // setupService runs onCreate; registering its binder makes the activity's bind of
        // RadioService connect to this very instance, which the tests then inspect.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.onBind(null));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 image, so the artwork checks can tell it apart from the packaged placeholder by
        // its width of 4.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, read back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        local = "http://127.0.0.1:" + server.getAddress().getPort();
        serve("/feed", feed);
        serve("/art.png", png.toByteArray());
        // The search answer names the served PNG as artworkUrl100, the key ArtworkCallback reads.
        serve("/search", ("{\"results\":[{\"artworkUrl100\":\"" + local + "/art.png\"}]}").getBytes());
        server.start();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    void serve(String path, byte[] body) {
        // Each context answers any method with status 200 and the given bytes, with the length
        // declared before the body.
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    MainActivity start(boolean online) {
        controller = Robolectric.buildActivity(MainActivity.class);
        // Clearing the active network before setup makes the activity find no connection from its
        // first create on.
        if (!online) {
            shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // setup runs create, start, postCreate, resume and visible; idle then runs what those
        // steps posted to the main looper.
        MainActivity activity = controller.setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field of the media session's platform implementation, which Robolectric's controllers don't reach. */
    static Object session(String name) throws Exception {
        Field implField = MediaSessionCompat.class.getDeclaredField("mImpl");
        implField.setAccessible(true);
        Object impl = implField.get(RadioService.mediaSession);
        Class<?> type = impl.getClass();
        // getDeclaredField sees only fields declared on the exact class, so the loop walks up from
        // the runtime class to the one that declares the field.
        while (!type.getSimpleName().equals("MediaSessionImplApi21")) {
            type = type.getSuperclass();
        }
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(impl);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart, so about five seconds; idling each time lets
        // main-looper posts made by the background HTTP callbacks run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // Fails with a plain assertion if the condition never held within the polls.
        assertTrue(done.getAsBoolean());
    }

    Intent nextStarted() {
        // Each call takes the next started activity intent, so successive calls see them in the
        // order they started.
        return shadowOf(app).getNextStartedActivity();
    }

    static int icon(MainActivity activity) {
        // The play button's state is told by its drawable's source resource: 2131230882 before a
        // play and 2131230880 while playing, the same ids MediaNotificationManager uses as small
        // icons.
        return shadowOf(activity.playButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainScreenOpens() {
        MainActivity activity = start(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = activity.findViewById(2131362319);
        assertEquals("Tocando agora:", ((TextView) activity.findViewById(2131362138)).getText().toString());
        // Stream 3 is AudioManager.STREAM_MUSIC; the bar's range and position must mirror it.
        assertEquals(audio.getStreamMaxVolume(3), volume.getMax());
        assertEquals(audio.getStreamVolume(3), volume.getProgress());
        // The icon row holds three views, one per icon entry.
        assertEquals(3, ((ViewGroup) activity.findViewById(2131362228)).getChildCount());
        // The shadow binding has connected by now, so RadioServiceConnection has set bound.
        assertTrue(RadioController.instance.bound);

        // A second activity, this time with no network: the heading and the now-playing text show
        // app strings instead.
        MainActivity offline = start(false);
        assertEquals(app.getString(2131820573), ((TextView) offline.findViewById(2131362138)).getText().toString());
        assertEquals(app.getString(2131820627), MainActivity.nowPlayingText.getText().toString());
    }

    @Test
    public void playButtonStartsAndStopsTheStream() {
        MainActivity activity = start(true);
        // The stopped icon shows first because setUp turned auto-play off.
        assertEquals(2131230882, icon(activity));
        activity.playButton.performClick();
        assertTrue(service.isPlaying());
        assertEquals(activity.streamUrl, service.streamUrl);
        assertEquals(2131230880, icon(activity));
        // A play also starts RadioService as a started service, not only a bound one.
        assertEquals(RadioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        activity.playButton.performClick();
        assertFalse(service.isPlaying());
        assertEquals(2131230882, icon(activity));

        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(3, 1, 0);
        // This tap happens at music volume 1, and its outcome is checked only through the latest
        // toast text.
        activity.playButton.performClick();
        assertEquals(app.getString(2131820775), ShadowToast.getTextOfLatestToast());
        activity.playButton.performClick();
        // With no stream url a tap leaves the service stopped and shows a different toast.
        activity.streamUrl = null;
        activity.playButton.performClick();
        assertFalse(service.isPlaying());
        assertEquals(app.getString(2131820607), ShadowToast.getTextOfLatestToast());
        // A tap before the service has bound tells that the player is not ready.
        activity.streamUrl = "https://stream-host.example:8540/";
        // Only the static reference is cleared; the binding itself stays registered.
        RadioController.service = null;
        activity.playButton.performClick();
        assertEquals(app.getString(2131820759), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void volumeBarAndLinks() {
        MainActivity activity = start(true);
        ((SeekBar) activity.findViewById(2131362319)).setProgress(4);
        // A setProgress from code is enough: the stream volume follows the bar.
        assertEquals(4, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(3));
        MainActivity.previousButton.performClick();
        // previousButton and nextButton are static views of MainActivity; the previous button
        // starts a view intent for a chat link.
        assertEquals("https://wa.me/5500000000000", nextStarted().getDataString());
        MainActivity.nextButton.performClick();
        // The next button starts a chooser; the share intent sits inside it as EXTRA_INTENT, with
        // an app string, a newline and the share address as its text.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(2131820766) + "\nhttps://apps.example/share/", share.getStringExtra(Intent.EXTRA_TEXT));
        ((ViewGroup) activity.findViewById(2131362228)).getChildAt(1).performClick();
        // The second icon view opens its own entry's link through StationClickListener.
        assertEquals("https://instagram.example/radio", nextStarted().getDataString());
        activity.openUrl("radio.example");
        assertEquals("http://radio.example", nextStarted().getDataString());
    }

    @Test
    public void stationFeedFillsTheList() {
        MainActivity activity = start(true);
        // From here AsyncTasks run at once on the calling thread, so execute finishes the fetch
        // and idle then delivers its result on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new RemoteFetchTask(activity, 1).execute(new String[]{local + "/feed"});
        idle();
        assertEquals(2, activity.stationAdapter.getItemCount());
        // A RecyclerView creates rows only when laid out, so it is measured and laid out at
        // 1000x100 before a holder for position 1 can be found.
        activity.stationList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        activity.stationList.layout(0, 0, 1000, 100);
        TextView row = (TextView) activity.stationList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Two", row.getText().toString());
        row.performClick();
        assertEquals("https://two.example/", nextStarted().getDataString());

        // The local server answers 404 for a path no context matches, and the list keeps its two
        // earlier entries.
        new RemoteFetchTask(activity, 1).execute(new String[]{local + "/missing"});
        idle();
        assertEquals(2, activity.stationAdapter.getItemCount());
    }

    @Test
    public void autoPlayAndPeriodicUpdate() {
        config.AppFlags.autoPlay = true;
        start(true);
        RadioController controller = RadioController.instance;
        // With no controller instance, the first auto-play second shows the not-ready toast, the
        // same string as a tap before binding.
        RadioController.instance = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(2131820759), ShadowToast.getTextOfLatestToast());
        // Once the instance is restored, the next second's attempt plays and autoPlayPending is
        // cleared.
        RadioController.instance = controller;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(service.isPlaying());
        assertFalse(config.AppFlags.autoPlayPending);

        RadioService.streamTitle = "Artist - Song";
        // Within five seconds the periodic update copies the non-empty streamTitle into the
        // now-playing text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Artist - Song", MainActivity.nowPlayingText.getText().toString());
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity activity = start(true);
        // Back opens the dialog ExitDialogLauncher builds; its buttons are found by their label
        // text in the window's decor view.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(buttons, "Minimizar", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertFalse(dialog.isShowing());
        // Mode 0 closes the dialog, starts the home screen and leaves the activity running.
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        buttons.clear();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(buttons, "Sair", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        // Mode 1 finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void streamMetadataSetsTitleSessionNotificationAndArtwork() throws Exception {
        MainActivity activity = start(true);
        // The OkHttp client stored there is replaced with one whose interceptor sends every
        // request, query kept, to the local /search, so the artwork lookup reaches the test
        // server.
        U2.r_2.shared = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(local + "/search?" + chain.request().url().query()).build())).build();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.playButton.performClick();
        // The listener call reaches RadioService.onMetadata, which posts a MessageTask that the
        // following idle runs.
        service.player.k.e(0, listener -> listener.onMetadata(new h0.E_2(new R0.IcyInfo("Artist - Song", ""))));
        idle();
        assertEquals("Artist - Song", RadioService.streamTitle);
        // The session's metadata holds the stream title as ARTIST and the service's title string
        // as TITLE.
        MediaMetadataCompat metadata = (MediaMetadataCompat) session("mMetadata");
        assertEquals("Artist - Song", metadata.getString("android.media.metadata.ARTIST"));
        assertEquals(app.getString(2131820751), metadata.getString("android.media.metadata.TITLE"));
        assertEquals("Artist - Song", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText());
        // The artwork arrives over HTTP on other threads, so the test polls until the URL is
        // stored and a bitmap 4 pixels wide has replaced the placeholder.
        await(() -> (local + "/art.png").equals(RadioService.artworkUrl) && RadioService.notificationManager.artwork.getWidth() == 4);
        // One more second on the main looper lets the cover image pick up the new bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, MainActivity.coverImage.getDrawable().getIntrinsicWidth());

        // A title keeps its commas and equals signs; one holding "null" shows the fallback; a field without '=' throws; paused metadata is dropped.
        new app.radio.media.MessageTask(service, 0, new h0.E_2(new R0.IcyInfo("Song, Live = Best", ""))).run();
        assertEquals("Song, Live = Best", RadioService.streamTitle);
        new app.radio.media.MessageTask(service, 0, new h0.E_2(new R0.IcyInfo("null", ""))).run();
        assertEquals(app.getString(2131820774), RadioService.streamTitle);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new app.radio.media.MessageTask(service, 0, new h0.E_2("ICY: title")).run());
        service.pause();
        new app.radio.media.MessageTask(service, 0, new h0.E_2(new R0.IcyInfo("Other", ""))).run();
        assertEquals(app.getString(2131820774), RadioService.streamTitle);
    }

    @Test
    public void artworkAnswerAndFailure() {
        start(true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Request request = new Request.Builder().url(local + "/search").build();
        Response answer = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("{\"results\":[{\"artworkUrl100\":\"" + local + "/art.png\"}]}", null)).build();
        // Calling onResponse directly skips the search request, but the image at the given address
        // is still fetched from the local server.
        new ArtworkCallback(new ArtworkResultHandler(1), new ArtworkResultHandler(2)).onResponse(null, answer);
        idle();
        assertEquals(local + "/art.png", RadioService.artworkUrl);
        assertEquals(4, RadioService.notificationManager.artwork.getWidth());

        Response empty = answer.newBuilder().body(ResponseBody.create("{\"results\":[]}", null)).build();
        new ArtworkCallback(new ArtworkResultHandler(1), new ArtworkResultHandler(2)).onResponse(null, empty);
        idle();
        // An empty results array takes the error route, which clears artworkUrl and puts the
        // placeholder artwork back.
        assertNull(RadioService.artworkUrl);
        // The placeholder is recognised by its width, decoded from the same resource
        // MediaNotificationManager loads at start.
        Bitmap placeholder = BitmapFactory.decodeResource(app.getResources(), 2131230975);
        assertEquals(placeholder.getWidth(), RadioService.notificationManager.artwork.getWidth());
    }

    @Test
    public void sessionCallsAndBroadcastsReachTheService() throws Exception {
        MainActivity activity = start(true);
        // The stream is started on the service directly, so the session calls below act on a
        // loaded stream.
        service.startStream(activity.streamUrl);
        ((MediaSessionCompat.Callback) session("mCallback")).onPause();
        assertFalse(service.isPlaying());
        ((MediaSessionCompat.Callback) session("mCallback")).onPlay();
        assertTrue(service.isPlaying());
        // A play through the session posts the notification through startForeground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        ((MediaSessionCompat.Callback) session("mCallback")).onStop();
        assertFalse(service.isPlaying());
        assertTrue(shadowOf(service).isForegroundStopped());

        ((MediaSessionCompat.Callback) session("mCallback")).onPlay();
        assertTrue(service.isPlaying());
        // After the broadcast the player's t() equals this new value, so the restart reads
        // streamUrl at that moment.
        service.streamUrl = "https://other.example/";
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("https://other.example/", service.player.t());
        // A ringing phone-state broadcast leaves the service not playing.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        idle();
        assertFalse(service.isPlaying());
    }

    @Test
    public void destroyUnbindsOnce() {
        start(true);
        controller.pause().stop().destroy();
        // Exactly one connection is unbound: detach unbinds while bound and then clears the flag.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertFalse(RadioController.instance.bound);

        // Closed before the service has bound.
        start(true);
        // Teardown also leaves bound false when the static service has been cleared.
        RadioController.service = null;
        controller.pause().stop().destroy();
        assertFalse(RadioController.instance.bound);
    }
}
