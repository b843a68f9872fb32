/*
 * Runs the main radio screen. onCreate builds a horizontal list that a RemoteFetchTask fills in
 * the background, a row of icon links read from a typed array, a volume seek bar and a play button
 * that drives the RadioService owned by a shared RadioController. The activity receives playback
 * callbacks only between onStart and onStop, through the static PlaybackListeners list. onResume
 * starts and binds the service if needed and posts an UpdateRunnable. refreshPlayerUi keeps the
 * play icon, the loading spinner and the equalizer animation in step with the service's playing
 * state.
 */
package com.MimeRo.activities;

import app.radio.media.RemoteFetchTask;
import app.radio.media.RadioController;

import callbacks.AdapterCallback;

import playback.PlaybackListener;
import playback.PlaybackListeners;

import updates.UpdateRunnable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MimeRo.services.RadioService;
import com.makeramen.roundedimageview.RoundedImageView;

import eu.gsottbauer.equalizerview.EqualizerView;

import f.h_2;
import f.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import l.s_2;

import config.AppFlags;

import adapters.StationAdapter;

import clicks.StationClickListener;

import touch.ListTouchListener;

import app.ui.actions.ButtonClickListener;

import app.ui.actions.VolumeChangeListener;

import app.ui.actions.DelayedStartRunnable;

import app.ui.actions.ExitDialogLauncher;

import models.StationItem;

/**
 * The static view fields below hold views of this activity, which is the leak warning being
 * suppressed.
 */
@SuppressLint("StaticFieldLeak")
public class MainActivity extends i_2 implements PlaybackListener, View.OnClickListener {
    public final int updateInterval = 5;
    public final Handler handler;
    /**
     * active is set true in the constructor and in every onResume; updatePosted gates
     * scheduleUpdate so that a set flag stops another runnable being posted.
     */
    public boolean active, updatePosted;
    public ProgressBar loadingProgress;
    public RadioController radioController;
    public RecyclerView stationList;
    public EqualizerView equalizerView;
    public ImageView playButton;
    public StationAdapter stationAdapter;
    public String streamUrl;
    /**
     * Static, so whichever instance ran onCreate last owns these views; each onCreate reassigns
     * them.
     */
    public static RoundedImageView coverImage;
    public UpdateRunnable pendingUpdate;
    public static ImageView previousButton, nextButton;
    public static TextView nowPlayingText;

    public MainActivity() {
        super();
        ((s_2) (this.p.c)).e("androidx:appcompat", new f.g(this));
        h(new h_2(this));
        // A no-argument Handler binds to the looper of the constructing thread, which for an
        // activity is the main thread, so posted runnables may touch views.
        this.handler = new Handler();
        this.active = true;
        this.updatePosted = false;
    }

    /**
     * When idle, this needs both a stream URL and a bound service before it starts playback. When
     * already playing, it makes the same service call without those checks, because a playing
     * state already implies a bound service.
     */
    @Override
    public void onClick(View view) {
        // isRadioPlaying is false while the controller or the service is still missing, so a click
        // that comes before binding finishes takes this branch.
        if (!isRadioPlaying()) {
            String url = this.streamUrl;
            if (url != null) {
                // Binding has not completed yet, so there is no service to play on.
                if (RadioController.service == null) {
                    Toast.makeText(this, 2131820759, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (url == null) {
                    RadioController.service.togglePlayback();
                } else {
                    RadioController.service.playStream(url);
                }
                refreshPlayerUi();
                // Warns when the music stream is nearly muted; for example, a volume of 1 step
                // shows the toast and 2 steps does not.
                if (((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) < 2) {
                    Toast.makeText(this, getString(2131820775), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached only when streamUrl is null. onCreate always sets it, so this happens
                // only if another class clears the public field.
                Toast.makeText(this, 2131820607, Toast.LENGTH_SHORT).show();
            }
        } else {
            String url = this.streamUrl;
            if (url == null) {
                RadioController.service.togglePlayback();
            } else {
                RadioController.service.playStream(url);
            }
            refreshPlayerUi();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558428);
        this.stationList = findViewById(2131362190);
        // The third argument false keeps normal left-to-right order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.stationList.setLayoutManager(linearLayoutManager);
        ArrayList stations = new ArrayList();
        AdapterCallback adapterCallback = new AdapterCallback(this);
        // The adapter starts with an empty list; the background fetch fills it later, so the list
        // is blank at first.
        StationAdapter adapter = new StationAdapter();
        adapter.stations = stations;
        adapter.callback = adapterCallback;
        this.stationAdapter = adapter;
        this.stationList.setAdapter(adapter);
        // execute returns at once; results arrive later, while this method carries on building the
        // UI.
        new RemoteFetchTask(this, 1).execute(new String[]{"https://news-site.example/feed"});
        this.stationList.setVisibility(View.VISIBLE);
        this.stationList.setOnTouchListener(new ListTouchListener(this));
        // Set before any click can arrive, so onClick normally finds a URL.
        this.streamUrl = "https://stream-host.example:8540/";
        EqualizerView equalizerView = findViewById(2131361987);
        this.equalizerView = equalizerView;
        equalizerView.setAnimationDuration(6000);
        findViewById(2131362054).setVisibility(View.VISIBLE);
        this.loadingProgress = findViewById(2131362174);
        RoundedImageView roundedImageView = findViewById(2131361864);
        coverImage = roundedImageView;
        // false keeps the cover a rounded rectangle instead of a circle.
        roundedImageView.setOval(false);
        previousButton = findViewById(2131361900);
        nextButton = findViewById(2131361899);
        // The same listener class serves both buttons; the int argument, 0 or 1, tells the two
        // instances apart.
        previousButton.setOnClickListener(new ButtonClickListener(this, 0));
        nextButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.playButton = findViewById(2131361993);
        this.playButton.setOnClickListener(this);
        TextView headingText = findViewById(2131362138);
        headingText.setText("Tocando agora:");
        TextView nowPlayingView = findViewById(2131362084);
        nowPlayingText = nowPlayingView;
        // A TextView only runs marquee scrolling while it is selected, so this lets a long title
        // scroll if the layout enables marquee.
        nowPlayingView.setSelected(true);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no connected network, both texts are replaced by string resources and playback is
        // not blocked here.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            headingText.setText(getString(2131820573));
            nowPlayingText.setText(getString(2131820627));
        }
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        SeekBar seekBar = findViewById(2131362319);
        // The seek bar range matches the music stream's 0..max volume steps, so progress maps
        // directly to a volume index.
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // Starts the bar at the current volume so the first drag does not jump it.
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekBar.setOnSeekBarChangeListener(new VolumeChangeListener(audioManager));
        LinearLayout iconRow = findViewById(2131362228);
        iconRow.setVisibility(View.VISIBLE);
        // The typed array holds (icon resource, text) pairs, one pair per button
        TypedArray icons = getResources().obtainTypedArray(2130903040);
        ArrayList iconItems = new ArrayList();
        int length = icons.length();
        // Steps by 2 and reads index i+1, so the array must have an even length; for example, a
        // length of 6 gives three items from pairs (0,1), (2,3) and (4,5).
        for (int i = 0; i < length; i += 2) {
            int resourceId = icons.getResourceId(i, 0);
            String link = icons.getString(i + 1);
            StationItem stationItem = new StationItem();
            stationItem.iconResId = resourceId;
            stationItem.link = link;
            iconItems.add(stationItem);
        }
        // The values are already copied into StationItem objects, because a recycled TypedArray
        // must not be read again.
        icons.recycle();
        Iterator it = iconItems.iterator();
        while (it.hasNext()) {
            StationItem iconItem = (StationItem) it.next();
            ImageView iconView = new ImageView(this);
            // LayoutParams take raw pixels, so each icon is 120 by 120 px whatever the screen
            // density.
            iconView.setLayoutParams(new LinearLayout.LayoutParams(120, 120));
            iconView.setPadding(10, 5, 10, 5);
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iconView.setImageResource(iconItem.iconResId);
            iconView.setOnClickListener(new StationClickListener(this, iconItem));
            iconRow.addView(iconView);
        }
        // Created lazily and kept in a static field, so a recreated activity reuses the same
        // controller and its binding state.
        if (RadioController.instance == null) {
            RadioController.instance = new RadioController();
        }
        RadioController radioController = RadioController.instance;
        this.radioController = radioController;
        if (AppFlags.autoPlay) {
            // Waits 1000 ms before DelayedStartRunnable runs, giving the bind started in onResume
            // time to finish.
            new Handler().postDelayed(new DelayedStartRunnable(this, 0), 1000L);
        }
        // Only when the service was already playing as this instance was created, for example when
        // it outlived a previous activity.
        if (isRadioPlaying()) {
            RadioController.service.player.w();
        }
        i().a(this, new ExitDialogLauncher(this));
    }

    @Override
    public final void onDestroy() {
        if (!isRadioPlaying()) {
            this.radioController.detach(this);
        }
        RadioController radioController = this.radioController;
        if (radioController != null) {
            radioController.detach(this);
        }
        RadioService.currentTitle = "";
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshPlayerUi();
        // startService comes before bindService so the service keeps running after this activity
        // unbinds. BIND_AUTO_CREATE creates it if needed.
        if (!this.radioController.bound) {
            Intent intent = new Intent(this, RadioService.class);
            startService(intent);
            bindService(intent, this.radioController.connection, Context.BIND_AUTO_CREATE);
            // The connection fills RadioController.service asynchronously, so this is non-null
            // only when an earlier binding already set it; listeners then get the current state
            // right away instead of waiting.
            RadioService radioService = RadioController.service;
            if (radioService != null) {
                PlaybackListeners.notifyStateChanged(radioService.currentState);
            }
        }
        this.active = true;
        scheduleUpdate();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The shared list is created on first use. Adding here and removing in onStop means only a
        // started activity gets callbacks, and each remove takes out the single entry this start
        // added.
        if (PlaybackListeners.listeners == null) {
            PlaybackListeners.listeners = new ArrayList();
        }
        PlaybackListeners.listeners.add(this);
    }

    @Override
    public final void onStop() {
        PlaybackListeners.listeners.remove(this);
        super.onStop();
    }

    /**
     * Checks for null before calling isPlaying, so callers may use it at any point in the
     * lifecycle.
     */
    public final boolean isRadioPlaying() {
        RadioController radioController = this.radioController;
        if (radioController == null) {
            return false;
        }
        RadioService radioService = RadioController.service;
        return radioService != null && radioService.isPlaying();
    }

    public final void openUrl(String str) {
        String uri = Uri.parse(str).toString();
        if (!TextUtils.isEmpty(uri) && !uri.contains("://")) {
            uri = "http://".concat(uri);
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        // The new-task flag is needed only when starting from a non-activity context. This class
        // is an Activity, so the flag is never added here.
        if (!(this instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /** Called once the feed has replaced the list: shows it from its first entry. */
    public final void onStationsLoaded() {
        // Scrolling to position 0 brings a horizontally scrolled list back to its first station
        // after a reload.
        this.stationList.setVisibility(View.VISIBLE);
        this.stationList.scrollToPosition(0);
    }

    public final void scheduleUpdate() {
        if (!this.updatePosted) {
            this.pendingUpdate = new UpdateRunnable(this);
            // post runs the runnable on the next main-loop turn, not after updateInterval; any
            // later timing is up to the runnable.
            this.handler.post(this.pendingUpdate);
        }
    }

    public final void refreshPlayerUi() {
        if (isRadioPlaying()) {
            RadioService radioService = RadioController.service;
            // The spinner and the first icon are used when the service is playing this activity's
            // URL or when either URL is unknown; a different URL gets the other icon.
            if (radioService == null || this.streamUrl == null || this.streamUrl.equals(radioService.streamUrl)) {
                this.loadingProgress.setVisibility(View.VISIBLE);
                this.playButton.setImageDrawable(ContextCompat.getDrawable(this, 2131230880));
            } else {
                this.playButton.setImageDrawable(ContextCompat.getDrawable(this, 2131230882));
            }
        } else {
            this.playButton.setImageDrawable(ContextCompat.getDrawable(this, 2131230882));
        }
        // Animate the equalizer bars while playing, flatten them otherwise
        if (isRadioPlaying()) {
            EqualizerView equalizerView = this.equalizerView;
            equalizerView.p = Boolean.TRUE;
            // In power-save mode no animator set is built; the view's own flag decides whether its
            // runnable starts on a new thread.
            if (((PowerManager) equalizerView.getContext().getSystemService(Context.POWER_SERVICE)).isPowerSaveMode()) {
                if (equalizerView.x) {
                    new Thread(equalizerView.y).start();
                }
            } else {
                AnimatorSet animatorSet = equalizerView.n;
                // On first play this builds one animator per bar and plays them all in a single
                // set with the view's stored duration; on later plays the same set is only resumed
                // if it is paused.
                if (animatorSet == null) {
                    int i = 0;
                    while (true) {
                        ArrayList bars = equalizerView.l;
                        int size = bars.size();
                        ArrayList animators = equalizerView.m;
                        if (i >= size) {
                            equalizerView.n = new AnimatorSet();
                            equalizerView.n.playTogether(animators);
                            equalizerView.n.setDuration(equalizerView.s);
                            equalizerView.n.setInterpolator(new LinearInterpolator());
                            equalizerView.n.start();
                            break;
                        } else {
                            Random random = new Random();
                            // Each bar gets 30 random scale keyframes in [0, 1). It repeats
                            // forever and reverses direction on each pass, so the motion has no
                            // jump at the loop point.
                            float[] keyframes = new float[30];
                            for (int k = 0; k < 30; k++) {
                                keyframes[k] = random.nextFloat();
                            }
                            ObjectAnimator barAnimator = ObjectAnimator.ofFloat(bars.get(i), "scaleY", keyframes);
                            barAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            barAnimator.setRepeatMode(ValueAnimator.REVERSE);
                            animators.add(barAnimator);
                            i++;
                        }
                    }
                } else if (animatorSet.isPaused()) {
                    equalizerView.n.resume();
                }
            }
            // Playback is confirmed at this point, so the spinner is hidden whichever icon was
            // chosen above.
            this.loadingProgress.setVisibility(View.INVISIBLE);
            return;
        }
        EqualizerView equalizerView = this.equalizerView;
        equalizerView.p = Boolean.FALSE;
        if (!((PowerManager) equalizerView.getContext().getSystemService(Context.POWER_SERVICE)).isPowerSaveMode()) {
            AnimatorSet animatorSet = equalizerView.n;
            // Pauses rather than ends the play set, so the resume step above can continue it
            // without rebuilding the random keyframes.
            if (animatorSet != null && animatorSet.isRunning() && equalizerView.n.isStarted()) {
                equalizerView.n.pause();
            }
            // On the first stop, the shared animator list is cleared and refilled with one
            // animator per bar that takes it to 10% height in 200 ms. Later stops reuse that set
            // and restart it only when it is not already started.
            if (equalizerView.o == null) {
                equalizerView.m.clear();
                int i = 0;
                while (true) {
                    ArrayList bars = equalizerView.l;
                    if (i >= bars.size()) {
                        break;
                    }
                    equalizerView.m.add(ObjectAnimator.ofFloat(bars.get(i), "scaleY", 0.1f));
                    i++;
                }
                equalizerView.o = new AnimatorSet();
                equalizerView.o.playTogether(equalizerView.m);
                equalizerView.o.setDuration(200L);
                equalizerView.o.start();
                return;
            }
            if (!equalizerView.o.isStarted()) {
                equalizerView.o.start();
                return;
            }
            return;
        }
        // In power-save mode there are no animator sets to pause, so the view's own two methods
        // handle stopping, if its flag is set.
        if (equalizerView.x) {
            equalizerView.b();
            equalizerView.a();
        }
    }
}
