package com.garlavia.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.application.AppController;
import com.garlavia.service.GarlaviaMusicService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileReader;
import java.io.IOException;
import java.time.Duration;

/**
 * The host's part for the player jobs: the stand-in audio device (ShadowMediaPlayer) learns the length of every
 * track the server serves, the system's part creates GarlaviaMusicService for the app's bind and start requests,
 * and a signed-in listener taps the first station card on Home (Calm Canine: 1001, 1002, 1003).
 */
public final class Listening {
    static GarlaviaMusicService service;

    private Listening() {
    }

    /**
     * The stand-in audio device learns every track's length from the catalogue, and the app's bind to
     * GarlaviaMusicService gets a created service.
     */
    public static void device() {
        try (FileReader in = new FileReader("stubs/server/catalogue.json")) {
            for (JsonElement channel : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("channels")) {
                for (JsonElement station : channel.getAsJsonObject().getAsJsonArray("stations")) {
                    for (JsonElement t : station.getAsJsonObject().getAsJsonArray("tracks")) {
                        JsonObject track = t.getAsJsonObject();
                        ShadowMediaPlayer.addMediaInfo(source(track.get("musicID").getAsInt()),
                                new ShadowMediaPlayer.MediaInfo(track.get("musicDuration").getAsInt(), 100));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, GarlaviaMusicService.class);
        service = Robolectric.buildService(GarlaviaMusicService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GarlaviaMusicService.class),
                service.onBind(intent));
    }

    static HomeActivity tapStation() {
        device();
        Host.signIn("1", "Olive Owner", "owner@garlavia.test", "CONSUMER");
        HomeActivity home = Host.start(HomeActivity.class, new Intent());
        Host.until(() -> home.findViewById(R.id.rvStationCategory).findViewById(R.id.rowRelativeLatout) != null);
        home.findViewById(R.id.rvStationCategory).findViewById(R.id.rowRelativeLatout).performClick();
        Host.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        idle(300);
        return home;
    }

    /** Hands the service intents the app started (e.g. from notification buttons) to the service. */
    static void deliverServiceIntents() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(GarlaviaMusicService.class.getName())) {
                service.onStartCommand(intent, 0, 1);
            }
        }
        idle(300);
    }

    static DataSource source(int musicId) {
        return DataSource.toDataSource(System.getProperty("garlavia.server") + "media/track/" + musicId + ".wav");
    }

    static MediaPlayer player() {
        return AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer();
    }

    /** The track the MediaPlayer holds, negative while it is not playing. */
    static int playing() {
        for (int id = 1001; id <= 1003; id++) {
            if (source(id).equals(shadowOf(player()).getDataSource())) {
                return player().isPlaying() ? id : -id;
            }
        }
        return 0;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(300);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int icon(Activity activity) {
        return shadowOf(((android.widget.ImageView) activity.findViewById(R.id.playPauseIcon)).getDrawable())
                .getCreatedFromResId();
    }
}
