/*
 * Exercises what a signed-in user does from Home: the category and channel lists, a channel's
 * station grid and its favourite heart, the favourites screen, the header video, going offline and
 * back, and the side menu. Tests sign in either as a seeded account through home or as a new
 * consumer through freshHome. freshHome marks favourites through the mark_fav_station API before
 * Home opens, so the grid and heart states start from a known list. Lists fill from server
 * replies, so every check on their contents first waits with Host.until. network swaps the active
 * connection and idles the looper so receivers have reacted before the next assert.
 */
package com.garlavia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.FavoriteStationActivity;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.TrackListActivity;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.UserBean;
import com.garlavia.pref.UserPref;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J5, J6, J7, J19, J21, J22: what a signed-in user does from Home, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // room for the side menu under the drawer header
public class HomeJobsTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Saves a seeded account as signed in (id, email, type only) and opens Home on it. */
    static HomeActivity home(String id, String email, String type) {
        // No name is passed, so a first name of Olive later found in UserPref can only come from
        // Home's own user refresh.
        Host.signIn(id, null, email, type);
        return Host.start(HomeActivity.class, new Intent());
    }

    /** A fresh consumer on the stand-in with these favourite stations, signed in on Home. */
    static HomeActivity freshHome(int... favourites) {
        UserBean user = Host.newConsumer();
        // Each id is marked before Home opens, so the first load already shows them as favourites;
        // with no ids the account starts with none.
        for (int station : favourites) {
            Host.api("mark_fav_station", "{\"userId\":\"" + user.getUserID() + "\",\"playStationId\":" + station + "}");
        }
        return Host.start(HomeActivity.class, new Intent());
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static List<String> texts(Activity activity, int id) {
        return Host.texts(activity.findViewById(id));
    }

    static boolean redHeart(RecyclerView grid, int row) {
        // row is a laid-out child index, not an adapter position. The heart counts as red only if
        // its drawable was created from ic_heart_red.
        ImageView heart = grid.getChildAt(row).findViewById(R.id.favorite);
        return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_heart_red;
    }

    /** Sets the network (null: none) and sends the change the system would. */
    public static void network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling after the broadcast lets the screens' receivers react before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsChannelsStationsHeaderAndPetsAndRefreshesTheUser() {
        HomeActivity home = home("1", "owner@garlavia.test", "CONSUMER");
        // Three separate replies are awaited: the categories, the pet suggestion naming Rex, and
        // the user details that fill in the first name.
        Host.until(() -> list(home, R.id.rvStationCategory).getChildCount() > 0
                && Host.text(home, R.id.tvPetMusicSuggestion).contains("Rex") && "Olive".equals(UserPref.getUser().getFirstname()));
        assertTrue(texts(home, R.id.container).containsAll(Arrays.asList("See how music calms your pet",
                "Music for your pets", "dog", "cat", "Calm Canine", "Storm Shelter", "Purr Lounge", "Night Watch")));
        assertEquals("Olive Owner", Host.text(home, R.id.userName));
        // A consumer sees the regular scroll view; the vet one stays hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.mBounceScrollView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mVetBounceScrollView).getVisibility());
    }

    @Test
    public void aChannelShowsItsGridTheHeartFlipsAndBackReturns() {
        HomeActivity home = freshHome();
        // This server has two channels; tapping the first replaces the channels with that
        // channel's station grid.
        Host.until(() -> list(home, R.id.rvChannels).getChildCount() == 2);
        list(home, R.id.rvChannels).getChildAt(0).findViewById(R.id.rowRelativeLatout).performClick();
        Host.until(() -> home.findViewById(R.id.stationList) != null && list(home, R.id.stationList).getChildCount() == 2);
        // Two rows yield four texts, because each row contributes a station name plus a second
        // label.
        assertEquals(Arrays.asList("Calm Canine", "Classical", "Storm Shelter", "Ambient"), texts(home, R.id.stationList));
        assertFalse(redHeart(list(home, R.id.stationList), 0));
        // A fresh consumer has no favourites, so the first heart starts unset and turns red only
        // after the mark request returns.
        list(home, R.id.stationList).getChildAt(0).findViewById(R.id.favorite).performClick();
        Host.until(() -> redHeart(list(home, R.id.stationList), 0));
        home.findViewById(R.id.back).performClick();
        Host.until(() -> home.findViewById(R.id.rvChannels) != null && list(home, R.id.rvChannels).getChildCount() == 2);
        // Back brings the channels back and removes the grid from the view tree.
        assertNull(home.findViewById(R.id.stationList));
    }

    @Test
    public void favouritesListTheHeartRemovesAndARowOpensItsTracks() {
        HomeActivity home = freshHome(101, 102);
        Activity favourites = Host.start(FavoriteStationActivity.class, Host.menu(home, 1));
        Host.until(() -> list(favourites, R.id.stationList).getChildCount() == 2);
        // The account starts with 101 and 102; clearing the first row's heart drops the list to
        // one item.
        list(favourites, R.id.stationList).getChildAt(0).findViewById(R.id.favorite).performClick();
        Host.until(() -> list(favourites, R.id.stationList).getAdapter().getItemCount() == 1);
        // A second screen reloads from the server, showing the removal was stored there and not
        // only in the first screen's list.
        Activity again = Host.start(FavoriteStationActivity.class, Host.menu(home, 1));
        Host.until(() -> list(again, R.id.stationList).getChildCount() == 1);
        assertEquals(Arrays.asList("Storm Shelter", "Ambient"), texts(again, R.id.stationList));
        list(again, R.id.stationList).getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the queue; its data extra carries the tapped
        // station, id 102.
        Intent tracks = shadowOf(again).getNextStartedActivity();
        assertEquals(TrackListActivity.class.getName(), tracks.getComponent().getClassName());
        assertEquals(102, ((PlaystationBean) tracks.getSerializableExtra("data")).getPlayStationID());
    }

    @Test
    public void theHeaderVideoPlaysTheHomeRepliesVideo() {
        HomeActivity home = home("1", "owner@garlavia.test", "CONSUMER");
        // A filled title shows the home reply carrying the video has been applied before play is
        // tapped.
        Host.until(() -> Host.text(home, R.id.tvVideoTitle).length() > 0);
        home.findViewById(R.id.imagePlayButton).performClick();
        Activity video = Host.next(home);
        // The player's current item must be the server's media path for the video from the home
        // reply.
        assertEquals(System.getProperty("garlavia.server") + "media/intro.wav", ((PlayerView) video
                .findViewById(R.id.player_view)).getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void offlineShowsTheBannerAndTheScreenRetries() {
        HomeActivity home = home("1", "owner@garlavia.test", "CONSUMER");
        // The first channel load must finish, so the adapter compared after Try again is the
        // loaded one.
        Host.until(() -> list(home, R.id.rvChannels).getAdapter() != null);
        // The current connection is kept so it can be restored after going offline.
        NetworkInfo online = ((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network(null);
        // Offline, the container holds only the banner's texts; nothing from the lists is visible.
        assertEquals(Arrays.asList("No internet connection", "Try again"), texts(home, R.id.container));
        network(online);
        assertEquals(View.GONE, home.findViewById(R.id.noInternet).getVisibility());
        // Try again is proven by a new adapter instance on the channel list, not by content that
        // could be unchanged.
        Object shown = list(home, R.id.rvChannels).getAdapter();
        home.findViewById(R.id.tryAgainButton).performClick();
        Host.until(() -> list(home, R.id.rvChannels).getAdapter() != shown);
        Activity favourites = Host.start(FavoriteStationActivity.class, Host.menu(home, 1));
        network(null);
        // The favourites screen shows its own offline message in error_check_layout, without the
        // Try again text.
        assertEquals(Arrays.asList("No internet connection"), texts(favourites, R.id.error_check_layout));
    }

    @Test
    public void theSideMenuOpensEachScreen() {
        HomeActivity home = home("1", "owner@garlavia.test", "CONSUMER");
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        // The looper is idled after each drawer call so the open and close have settled before
        // isDrawerOpen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.closeDrawerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        List<String> opened = new ArrayList<>();
        // Five header and footer views, then the eight menu entries; each click's started intent
        // is taken off the queue and recorded in order.
        for (int id : new int[]{R.id.userLayout, R.id.subscribeTop, R.id.terms, R.id.pp, R.id.subscribe}) {
            home.findViewById(id).performClick();
            opened.add(opened(shadowOf(home).getNextStartedActivity()));
        }
        for (int entry = 0; entry < 8; entry++) {
            Host.menu(home, entry);
            opened.add(opened(shadowOf(home).getNextStartedActivity()));
        }
        // Menu entries 0 to 7 map to the last eight names: entry 1 is favourites, 5 the share
        // chooser, 6 the store page, and 7, log out, returns to Main.
        assertEquals(Arrays.asList("ProfileActivity", "PromocodeActivity", "WebActivity terms_of_use",
                "WebActivity privacy_policy", "PaywallActivity", "ProfileActivity", "FavoriteStationActivity",
                "PaywallActivity", "SubscriptionListActivity", "FAQActivity", "android.intent.action.CHOOSER",
                "android.intent.action.VIEW market://details?id=com.garlavia", "MainActivity"), opened);
        // The last entry logged out, so the saved user no longer has an id.
        assertNull(UserPref.getUser().getUserID());
    }

    private static String opened(Intent intent) {
        // Implicit intents have no component and are described by action and data instead.
        if (intent.getComponent() == null) {
            return intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData());
        }
        String link = intent.getStringExtra("link");
        // For example, an intent for .activity.WebActivity whose link ends in /terms_of_use yields
        // "WebActivity terms_of_use". The short class name loses ".activity." and only the link's
        // last segment is kept.
        return intent.getComponent().getShortClassName().replace(".activity.", "")
                + (link == null ? "" : " " + link.substring(link.lastIndexOf('/') + 1));
    }
}
