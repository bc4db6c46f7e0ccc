/*
 * Drives the music feature end to end under Robolectric. Each test taps a station on Home through
 * Listening and follows each newly started screen with Host.next. It then reads the service
 * through playing(), which gives the current track id; the id is negative while playback is paused
 * or ended, as the icon checks beside it show. idle advances the clock so tracks of 20 and 25
 * seconds can play out. The notification, the mini players, the track list and the cast route are
 * each used as separate ways into the same service. Every test here plays the station's three
 * tracks, 1001 to 1003, served by the server started once for the class.
 */
package com.garlavia.player;

import static com.garlavia.Host.text;
import static com.garlavia.player.Listening.click;
import static com.garlavia.player.Listening.icon;
import static com.garlavia.player.Listening.idle;
import static com.garlavia.player.Listening.player;
import static com.garlavia.player.Listening.playing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.ProTipsActivity;
import com.garlavia.activity.SplashActivity;
import com.garlavia.application.AppController;
import com.garlavia.home.HomeJobsTest;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J8-J11: a station card on Home plays through GarlaviaMusicService; player, notification, track list, cast. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    @BeforeClass
    public static void server() {
        // Runs once before the first test, so all tests in the class share one server and its
        // station data.
        Host.server();
    }

    @Test
    public void stationCardPlaysFirstTrackInThePlayer() {
        Activity home = Listening.tapStation();
        // Tapping the station starts the first track before the player screen exists.
        assertEquals(1001, playing());
        Activity player = Host.next(home);
        // One second of play moves the elapsed time to 00:01 or later. The end time 00:20 is track
        // 1001's length, and the track row describes the next track, 1002, with its 00:25 length.
        idle(1000);
        assertEquals(Arrays.asList("Calm Canine", "Quiet Morning", "00:20", "Long Walk", "Garlavia Ensemble",
                "00:25"), Arrays.asList(text(player, R.id.headText), text(player, R.id.musicTitle),
                text(player, R.id.endTime), text(player, R.id.trackTitle),
                text(player, R.id.trackArtist), text(player, R.id.trackDuration)));
        // Accepts any elapsed time from 00:01 to 00:09 rather than one exact value.
        assertTrue(text(player, R.id.startTIme).matches("00:0[1-9]"));
        // The player opens a tips dialog on arrival. Its button starts ProTipsActivity with a link
        // built from the server address plus this station's category path.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.findViewById(R.id.pro_tips_button).performClick();
        Intent proTips = shadowOf(player).getNextStartedActivity();
        assertEquals(ProTipsActivity.class.getName(), proTips.getComponent().getClassName());
        assertEquals(System.getProperty("garlavia.server") + "cms/protips/dog", proTips.getStringExtra("link"));
    }

    @Test
    public void playerControlsDriveThePlayback() {
        Activity player = Host.next(Listening.tapStation());
        // The first tap pauses, so the id turns negative and the icon becomes play. The second tap
        // resumes the same track and shows pause again.
        click(player, R.id.playPauseButton);
        assertEquals(-1001, playing());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(player));
        click(player, R.id.playPauseButton);
        assertEquals(1001, playing());
        assertEquals(R.drawable.ic_pause, icon(player));
        // The player opens with shuffle and repeat on; both off plays the list in order and shows the next track.
        click(player, R.id.shuffle);
        click(player, R.id.repeat);
        // With shuffle and repeat both off, the upcoming-track row is shown.
        assertEquals(View.VISIBLE, player.findViewById(R.id.itemTrackView).getVisibility());
        // In list order, next goes from 1001 to 1002, and the upcoming row then names the
        // following track.
        click(player, R.id.next);
        assertEquals(Arrays.asList(1002, "Long Walk", "Soft Paws"),
                Arrays.asList(playing(), text(player, R.id.musicTitle), text(player, R.id.trackTitle)));
        // Previous from 1002 returns to 1001. A second previous on the first track stays on 1001
        // instead of wrapping to the last track.
        click(player, R.id.previous);
        assertEquals(1001, playing());
        click(player, R.id.previous);
        assertEquals(1001, playing());

        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // A volume-up key sent to the player raises STREAM_MUSIC by exactly one step.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Twenty seconds is track 1001's full length, so it plays out and 1002 follows on its own.
        idle(20000);
        assertEquals(1002, playing());
        SeekBar seek = player.findViewById(R.id.seekbar);
        // A tap at 90% of the bar's width seeks 1002 to about 0.9 × 25 s = 22.5 s, which is why
        // the position is checked to be over 20000 ms.
        float x = seek.getWidth() * 0.9f;
        long now = SystemClock.uptimeMillis();
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        idle(10);
        assertTrue(player().getCurrentPosition() > 20000);
        // About 2.5 s of 1002 remain after the seek, so five seconds is enough to reach 1003.
        idle(5000);
        assertEquals(1003, playing());
        // The end of the list in plain mode: the last track plays out and playback ends there.
        idle(15000);
        assertEquals(-1003, playing());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(player));
        // With repeat back on, next from the last track wraps to the first.
        click(player, R.id.repeat);
        click(player, R.id.next);
        assertEquals(1001, playing());
    }

    @Test
    public void notificationAndMiniPlayerDriveTheService() {
        HomeActivity home = Listening.tapStation();
        Activity player = Host.next(home);
        // Shuffle is turned off so next and previous follow list order and the expected ids are
        // fixed.
        click(player, R.id.shuffle);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Integer> heard = new ArrayList<>();
        // Each pass inflates notification 1 as it stands at that moment, so each button is checked
        // against the layout the previous action left behind. Its intent is then handed to the
        // service with deliverServiceIntents.
        for (int button : new int[]{R.id.pause, R.id.play, R.id.nextButton, R.id.previousButton}) {
            View shown = shadowOf(manager).getNotification(1).contentView.apply(app, new FrameLayout(app));
            assertEquals(View.VISIBLE, shown.findViewById(button).getVisibility());
            shown.findViewById(button).performClick();
            Listening.deliverServiceIntents();
            heard.add(playing());
        }
        // The order is pause gives -1001, play gives 1001, next gives 1002, and previous gives
        // 1001.
        assertEquals(Arrays.asList(-1001, 1001, 1002, 1001), heard);

        Notification notification = shadowOf(manager).getNotification(1);
        // The notification's content intent reopens Home, and Home in turn starts the player for
        // the playing station.
        HomeActivity fromNotification = Host.start(HomeActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent());
        Activity reopened = Host.next(fromNotification);
        assertEquals("Calm Canine", text(reopened, R.id.headText));
        // Home's mini player becomes visible only on a later pass, so the test waits instead of
        // asserting at once.
        Host.until(() -> fromNotification.findViewById(R.id.musicLayout).getVisibility() == View.VISIBLE);
        assertEquals("Quiet Morning", text(fromNotification, R.id.trackTitle));
        click(fromNotification, R.id.playPauseButton);
        assertEquals(-1001, playing());
        click(fromNotification, R.id.nextButton);
        // Only the fact that next resumes playback is checked, not which track it picks.
        assertTrue(playing() > 0);
    }

    @Test
    public void trackListRowPlaysThatTrack() {
        HomeActivity home = Listening.tapStation();
        Activity player = Host.next(home);
        // Shuffle off keeps the rows in list order: row 0 is 1001 and row 1 is 1002.
        click(player, R.id.shuffle);
        click(player, R.id.playlist);
        Activity list = Host.next(player);
        RecyclerView rows = list.findViewById(R.id.trackList);
        // Rows fill in asynchronously. Waiting for more than one ensures both rows used below are
        // laid out.
        Host.until(() -> rows.getChildCount() > 1);
        assertEquals(Arrays.asList("Quiet Morning", "Garlavia Ensemble", "00:20", "Long Walk", "Garlavia Ensemble",
                "00:25"), Host.texts(rows));
        // Row 1 is track 1002. The short idle lets the tap reach the service.
        rows.getChildAt(1).performClick();
        idle(300);
        assertEquals(1002, playing());
        // After notifyDataSetChanged a row's adapter position is unknown until the next layout.
        // The tap below hits that state and must leave 1002 playing.
        rows.getAdapter().notifyDataSetChanged();
        rows.getChildAt(0).performClick(); // before the next layout places it: no track
        idle(300);
        assertEquals(1002, playing());
        // The list's mini player leads back to the player, which shows the station and the current
        // track, now Long Walk.
        click(list, R.id.musicLayout);
        Activity fromList = Host.next(list);
        assertEquals(Arrays.asList("Calm Canine", "Long Walk"),
                Arrays.asList(text(fromList, R.id.headText), text(fromList, R.id.musicTitle)));

        // Home's views wait for the return of the scene transition to the player, which never comes here, so the
        // side menu's handler is called as its Favourites row would call it.
        home.onMenuClick(null, 1, "Favourites");
        // Host.next picks up the favourites screen started by the menu handler. Its own mini
        // player also leads back to the player.
        Activity favourites = Host.next(home);
        click(favourites, R.id.musicLayout);
        Activity fromFavourites = Host.next(favourites);
        assertEquals(Arrays.asList("Calm Canine", "Long Walk"),
                Arrays.asList(text(fromFavourites, R.id.headText), text(fromFavourites, R.id.musicTitle)));
    }

    @Test
    public void castTakesTheStationQueueAndControls() {
        Activity player = Host.next(Listening.tapStation());
        Application app = RuntimeEnvironment.getApplication();
        CastContext cast = CastContext.getSharedInstance(app);
        MediaRouter router = MediaRouter.getInstance(app);
        // Choosing the device loads the station queue on the receiver and pauses the phone's own
        // playback, hence -1001 below.
        selectDevice(router);
        idle(300);
        RemoteMediaClient device = cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        List<String> queue = new ArrayList<>();
        for (MediaQueueItem item : device.getMediaStatus().getQueueItems()) {
            // Each item is recorded as "id url", so queue order and each track's media address are
            // checked in one list.
            queue.add(item.getItemId() + " " + item.getMedia().getContentId());
        }
        String root = System.getProperty("garlavia.server") + "media/track/";
        assertEquals(Arrays.asList("1001 " + root + "1001.wav", "1002 " + root + "1002.wav",
                "1003 " + root + "1003.wav"), queue);
        assertTrue(device.isPlaying());
        assertEquals(-1001, playing());
        // The reload two seconds after the first queue load keeps the phone on the receiver's track, and coming
        // back to the screen leaves the receiver playing.
        idle(2000);
        assertEquals(Arrays.asList(1001, "Quiet Morning"),
                Arrays.asList(device.getMediaStatus().getCurrentItemId(), text(player, R.id.musicTitle)));
        // Pausing and resuming the activity stands for leaving the screen and coming back. The
        // receiver must still be playing afterwards.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player);
        idle(300);
        assertTrue(device.isPlaying());
        // While casting, play/pause and next act on the receiver rather than on the phone's
        // player.
        click(player, R.id.playPauseButton);
        assertFalse(device.isPlaying());
        click(player, R.id.playPauseButton);
        assertTrue(device.isPlaying());
        click(player, R.id.next);
        assertEquals(1002, device.getMediaStatus().getCurrentItemId());

        // The track list drives the receiver too: its route button offers the device, a row, next, pause and play.
        click(player, R.id.playlist);
        Activity list = Host.next(player);
        // A non-empty selector means the list's route button has been given a route category and
        // can offer the device.
        assertFalse(((MediaRouteButton) list.findViewById(R.id.media_route_button)).getRouteSelector().isEmpty());
        RecyclerView rows = list.findViewById(R.id.trackList);
        Host.until(() -> rows.getChildCount() > 1);
        // Row 0 is 1001, so the receiver moves back from 1002 to 1001.
        rows.getChildAt(0).performClick();
        idle(300);
        assertEquals(1001, device.getMediaStatus().getCurrentItemId());
        click(list, R.id.nextButton);
        assertEquals(1002, device.getMediaStatus().getCurrentItemId());
        // The lookup is scoped to musicLayout so that the mini player's own play/pause button is
        // the one pressed.
        View miniPlayPause = list.findViewById(R.id.musicLayout).findViewById(R.id.playPauseButton);
        miniPlayPause.performClick();
        assertFalse(device.isPlaying());
        miniPlayPause.performClick();
        assertTrue(device.isPlaying());

        // Sharing goes through a chooser that wraps a text intent, and only the end of that text
        // is checked.
        click(player, R.id.share);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://bit.ly/3rtlOq4"));
        // Selecting the default route ends the cast session, and AppController's connected flag
        // follows it.
        router.getDefaultRoute().select();
        idle(300);
        assertNull(cast.getSessionManager().getCurrentCastSession());
        assertFalse(AppController.getInstance().isCastConnected());
        // Choosing the device again while the music service is gone.
        AppController.getInstance().setZoundBoundService(null);
        // Connecting again has to work with no music service set, and isCastConnected must then
        // report true.
        selectDevice(router);
        idle(300);
        assertTrue(AppController.getInstance().isCastConnected());
    }

    @Test
    public void anUnreachableTrackPlaysNothingAndAStoppedTrackPlaysAgain() {
        Activity player = Host.next(Listening.tapStation());
        // The stand-in audio device refuses calls in a wrong state as a real one does.
        shadowOf(player()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Shuffle and repeat are turned off so next goes to 1002 in order.
        click(player, R.id.shuffle);
        click(player, R.id.repeat);
        // Preparing track 1002's source throws IOException, so next shows that track's title but
        // does not play it.
        ShadowMediaPlayer.addException(Listening.source(1002), new IOException("unreachable"));
        click(player, R.id.next);
        assertEquals("Long Walk", text(player, R.id.musicTitle));
        // Previous from the failed track recovers to 1001, which plays.
        click(player, R.id.previous);
        assertEquals(1001, playing());

        // Swiping the app away stops the music; play then starts the track again.
        Listening.service.onTaskRemoved(null);
        assertEquals(-1001, playing());
        // With EMULATE set, this only passes if the stopped player is brought back to a state that
        // allows start.
        click(player, R.id.playPauseButton);
        assertEquals(1001, playing());
    }

    @Test
    public void musicPlaysOnAndObeysWhenHomeCloses() {
        Listening.device();
        // A consumer is signed in and the splash screen is passed, so the Home screens below start
        // with a user.
        Host.signIn("1", "Olive Owner", "owner@garlavia.test", "CONSUMER");
        Host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Home is closed (e.g. by logging out) while a channel's station plays, then again over the home screen.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        HomeActivity home = screen.get();
        // The server offers two channels, so two rows means the channel list has loaded.
        Host.until(() -> ((RecyclerView) home.findViewById(R.id.rvChannels)).getChildCount() == 2);
        RecyclerView channels = home.findViewById(R.id.rvChannels);
        // The first channel's row opens its station list inside Home, and that list's first
        // station is then tapped.
        channels.getChildAt(0).findViewById(R.id.rowRelativeLatout).performClick();
        Host.until(() -> home.findViewById(R.id.stationList) != null
                && ((RecyclerView) home.findViewById(R.id.stationList)).getChildCount() > 0);
        ((RecyclerView) home.findViewById(R.id.stationList)).getChildAt(0).performClick();
        // Waiting for the started player confirms that the station tap was handled.
        Host.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        idle(300);
        assertEquals(1001, playing());
        // Home is destroyed while 1001 plays. Two more seconds confirm the music carries on
        // without it.
        screen.pause().stop().destroy();
        idle(2000);
        assertEquals(1001, playing());

        // A second Home opened and closed over the playing music must not stop it either.
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        Host.until(() -> ((RecyclerView) again.get().findViewById(R.id.rvChannels)).getChildCount() == 2);
        again.pause().stop().destroy();
        // The notification and the network still reach the app.
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no Home alive, the notification's pause still reaches the service.
        shadowOf(manager).getNotification(1).contentView.apply(app, new FrameLayout(app)).findViewById(R.id.pause)
                .performClick();
        Listening.deliverServiceIntents();
        assertEquals(-1001, playing());
        HomeJobsTest.network(null);
    }

    @Test
    public void homeMiniPlayersDriveTheCastDevice() {
        HomeActivity home = Listening.tapStation();
        MediaRouter router = MediaRouter.getInstance(home);
        // With the device chosen, Home's own mini player's next moves the receiver from 1001 to
        // 1002.
        selectDevice(router);
        idle(300);
        RemoteMediaClient device = CastContext.getSharedInstance(home).getSessionManager().getCurrentCastSession()
                .getRemoteMediaClient();
        assertTrue(device.isPlaying());
        assertEquals(1001, device.getMediaStatus().getCurrentItemId());
        click(home, R.id.nextButton);
        assertEquals(1002, device.getMediaStatus().getCurrentItemId());

        RecyclerView channels = home.findViewById(R.id.rvChannels);
        // Opening a channel replaces Home's content with the station list. The mini player's next
        // must still drive the receiver from 1002 to 1003 and keep it playing.
        channels.getChildAt(0).findViewById(R.id.rowRelativeLatout).performClick();
        Host.until(() -> home.findViewById(R.id.stationList) != null);
        click(home, R.id.nextButton);
        assertTrue(device.isPlaying());
        assertEquals(1003, device.getMediaStatus().getCurrentItemId());
    }

    /** Chooses the stand-in cast device in the route list, as its route button would. */
    private static void selectDevice(MediaRouter router) {
        // Selects each route named DEVICE_NAME. If none matches, nothing is selected and no cast
        // session starts.
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (route.getName().equals(CastContext.DEVICE_NAME)) {
                route.select();
            }
        }
    }
}
