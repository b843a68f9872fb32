/*
 * Owns the player, the media session and the notification for the radio stream, wiring them
 * together in onCreate. The player reports back through onStateChanged, which derives the session
 * state, refreshes the notification and then tells the screens. Stream metadata arrives through
 * onMetadata and is reposted as a MessageTask. Two CallStateReceivers, in modes 0 and 1, watch
 * phone state and connectivity, and bound screens call play, pause, stop, playStream and
 * togglePlayback.
 */
package com.MimeRo.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.PlaybackState;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.TelephonyManager;

import app.radio.media.CallStateReceiver;
import app.radio.media.MediaNotificationManager;
import app.radio.media.MediaSessionCallback;
import app.radio.media.MessageTask;
import app.radio.media.ServiceBinder;

import h0.E_2;

import media.sample.A_2;
import media.sample.PlayerListener;

import playback.PlaybackListeners;

/**
 * Plays the radio stream, keeps its media session and notification, and hands stream metadata to
 * MessageTask on the main looper.
 */
public class RadioService extends Service implements PlayerListener {
    public static String currentTitle = "";
    public static String streamTitle = "";
    public static String artworkUrl;
    public static MediaNotificationManager notificationManager;
    public static MediaSessionCompat mediaSession;
    public A_2 player;
    public String streamUrl;
    public String title;
    /**
     * Holds the player's last reported state. play reads it: the value 1 makes play load streamUrl
     * again, and because the field starts at 1, a first play with a known streamUrl goes through
     * startStream.
     */
    public int currentState = 1;
    // The media session's state
    public int playbackState = PlaybackState.STATE_STOPPED;
    public CallStateReceiver callReceiver, restartReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        title = getString(2131820751);
        player = new A_2(this);
        player.k.add(this);
        mediaSession = new MediaSessionCompat(this, "RadioService");
        mediaSession.setCallback(new MediaSessionCallback(this));
        // Created before any state change can arrive, because onStateChanged calls into it.
        notificationManager = new MediaNotificationManager(this);
        notificationManager.title = title;
        callReceiver = new CallStateReceiver(this, 0);
        registerReceiver(callReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED), RECEIVER_EXPORTED);
        // The stream restarts once the network has changed under it.
        restartReceiver = new CallStateReceiver(this, 1);
        registerReceiver(restartReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), RECEIVER_EXPORTED);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(callReceiver);
        unregisterReceiver(restartReceiver);
        player.r();
        stopForeground(true);
        super.onDestroy();
    }

    public boolean isPlaying() {
        return player != null && player.k();
    }

    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /** Plays url, or toggles when url is the stream already loaded. */
    public void playStream(String url) {
        if (url.equals(player.t())) {
            togglePlayback();
        } else {
            startStream(url);
        }
    }

    public void startStream(String url) {
        // Kept so play can start the same stream again once the player has reported state 1.
        streamUrl = url;
        player.s(url);
        player.p(true);
    }

    /** Resumes the loaded stream, or starts the known one again after a stop. */
    public void play() {
        // Example: with currentState 1 and streamUrl set, play calls startStream(streamUrl); in
        // any other state, or while streamUrl is still null, it calls player.w().
        if (currentState == 1 && streamUrl != null) {
            startStream(streamUrl);
        } else {
            player.w();
        }
    }

    public void pause() {
        player.p(false);
    }

    public void stop() {
        player.r();
    }

    @Override
    public void onStateChanged(int state, boolean playing) {
        currentState = state;
        // Worked cases: playing true gives STATE_PLAYING whatever the state; playing false with
        // state 1 gives STATE_STOPPED; playing false with any other state, for example 3, gives
        // STATE_PAUSED.
        playbackState = playing ? PlaybackState.STATE_PLAYING : state == 1 ? PlaybackState.STATE_STOPPED : PlaybackState.STATE_PAUSED;
        // The notification reads its own copy of the state, so the copy is set before update is
        // called.
        notificationManager.playbackState = playbackState;
        notificationManager.update();
        PlaybackListeners.notifyStateChanged(currentState);
    }

    @Override
    public void onMetadata(E_2 metadata) {
        // Posting to the main looper makes MessageTask run there, whatever thread called
        // onMetadata.
        new Handler(Looper.getMainLooper()).post(new MessageTask(this, 0, metadata));
    }
}
