/*
 * Not a check but a runner: its single test boots the app under Robolectric and prints what the
 * main screen shows. It sets up the service, registers its binder, builds MainActivity through
 * setup and lets the main looper run, then prints the heading, the now-playing text, every station
 * and icon link, and the play button's state.
 */
package com.MimeRo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import clicks.StationClickListener;

import com.MimeRo.activities.MainActivity;
import com.MimeRo.services.RadioService;

import java.time.Duration;

import models.StationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program in its host: RadioService bound, MainActivity resumed, the main looper run
 * through auto-play's first second; then prints the main screen. Run by README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        RadioService service = Robolectric.setupService(RadioService.class);
        // Without this registration the shadow application would not hand service.onBind's binder
        // to a bind of RadioService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("heading: " + ((TextView) activity.findViewById(2131362138)).getText());
        System.out.println("now playing: " + MainActivity.nowPlayingText.getText());
        for (Object entry : activity.stationAdapter.stations) {
            System.out.println("station: " + ((StationItem) entry).title + " -> " + ((StationItem) entry).link);
        }
        ViewGroup icons = activity.findViewById(2131362228);
        for (int i = 0; i < icons.getChildCount(); i++) {
            System.out.println("icon link: " + ((StationClickListener) shadowOf(icons.getChildAt(i)).getOnClickListener()).item.link);
        }
        // The button's state is read from the resource its drawable came from; the id compared is
        // the one MediaNotificationManager uses as its playing small icon.
        boolean playing = shadowOf(activity.playButton.getDrawable()).getCreatedFromResId() == 2131230880;
        System.out.println("play button: " + (playing ? "playing" : "stopped"));
    }
}
