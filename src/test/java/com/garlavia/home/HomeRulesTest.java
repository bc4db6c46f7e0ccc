/*
 * Checks the rules Home depends on beneath the screen level. View models each receive their own
 * replies, VET accounts get the professional stations, and a station tap starts the player exactly
 * once. Adapters bind rows with missing data, and the trial gate dialog appears for CONGLOMERATE
 * accounts. Home opens on seeded accounts through HomeJobsTest.home, and gate returns the first
 * dialog that shows.
 */
package com.garlavia.home;

import static com.garlavia.home.HomeJobsTest.home;
import static com.garlavia.home.HomeJobsTest.list;
import static com.garlavia.home.HomeJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.PlayerActivity;
import com.garlavia.adapter.HomeFragmentAdapter;
import com.garlavia.adapter.MenuDataAdapter;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.fragments.home.HomeCategoryViewModel;
import com.garlavia.player.Listening;
import com.garlavia.pref.UserPref;
import com.garlavia.viewmodel.ProPlayViewModel;
import com.garlavia.viewmodel.TrackListViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** The rules Home rests on: replies reach the view model that asked, pro accounts, one player per tap, trial gate. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void eachReplyReachesTheViewModelThatAsked() {
        HomeCategoryViewModel home = new HomeCategoryViewModel();
        // It registers after home, so a reply handed to the last registrant would miss home; the
        // first assert would then fail.
        new TrackListViewModel(); // registers itself last, as the home screen's fragments do
        home.getUserDetail("2");
        ProPlayViewModel pro = new ProPlayViewModel();
        // The callback is set before the request goes out, so the reply has somewhere to arrive.
        pro.setDataHandlerCallback();
        pro.getProPlayStations();
        Host.until(() -> home.getUserBean().getValue() != null && pro.getPlayStationList().getValue() != null);
        // Account 2 is the VET account, which is how its reply is recognised as home's.
        assertEquals("VET", home.getUserBean().getValue().getAccountType());
        assertEquals("Exam Room", pro.getPlayStationList().getValue().get(0).getPlayStationName());
    }

    @Test
    public void proAccountsSeeTheProStations() {
        HomeActivity home = home("2", "vet@garlavia.test", "VET");
        Host.until(() -> list(home, R.id.rvProChannel).getChildCount() > 0);
        // For a VET the consumer scroll view is hidden and the pro channel list holds Exam Room
        // and Clinical.
        assertEquals(View.GONE, home.findViewById(R.id.mBounceScrollView).getVisibility());
        assertEquals(Arrays.asList("Exam Room", "Clinical"), texts(home, R.id.rvProChannel));
    }

    @Test
    public void eachStationTapOpensThePlayerOnce() {
        // Sets up the music service bind and the track lengths before any tap opens the player.
        Listening.device();
        HomeActivity home = home("1", "owner@garlavia.test", "CONSUMER");
        Host.until(() -> list(home, R.id.rvStationCategory).getChildCount() > 0);
        for (int tap = 0; tap < 2; tap++) {
            home.findViewById(R.id.rvStationCategory).findViewById(R.id.rowRelativeLatout).performClick();
            Host.until(() -> shadowOf(home).peekNextStartedActivity() != null);
            // One more second of main-looper time gives any extra start a chance to appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The first queued start must be PlayerActivity and the queue must then be empty, on
            // the first tap and the second alike.
            assertEquals(PlayerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void aRowWithoutCategoryAndACardWithoutListenerBind() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        // A null category must still bind, showing the row header instead of throwing.
        HomeFragmentAdapter rows = new HomeFragmentAdapter(activity, Collections.singletonList(null), null);
        HomeFragmentAdapter.ViewHolderList row = rows.onCreateViewHolder(parent, 0);
        rows.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.rowHeader).getVisibility());

        PlaystationBean station = new PlaystationBean();
        station.setPlayStationName("Calm Canine");
        MenuDataAdapter cards = new MenuDataAdapter(activity, Collections.singletonList(station));
        MenuDataAdapter.ViewHolderList card = cards.onCreateViewHolder(parent, 0);
        cards.onBindViewHolder(card, 0);
        // performClick returns true only when a click listener is set, so the card has one even
        // though the adapter gets no listener.
        assertTrue(card.itemView.findViewById(R.id.rowRelativeLatout).performClick());
    }

    /** The dialog the gate shows once user_details has come. */
    private static Dialog gate(String id, String email) {
        // Both gate accounts are CONGLOMERATE; accounts 3 and 4 differ in the trial state the
        // server reports.
        home(id, email, "CONGLOMERATE");
        Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sevenDaysLeftWarnsOnce() {
        Dialog warning = gate("3", "clinic@garlavia.test");
        assertEquals("Your free Trial expires in 7 days!", ((TextView) warning.findViewById(R.id.heading)).getText().toString());
        warning.findViewById(R.id.closeButton).performClick();
        assertFalse(warning.isShowing());
        // Closing records in UserPref that the warning was shown.
        assertTrue(UserPref.isDialogShown());
    }

    @Test
    public void anExpiredTrialBlocksHome() {
        Dialog expired = gate("4", "expired@garlavia.test");
        try {
            assertEquals("Your free Trial has expired!", ((TextView) expired.findViewById(R.id.heading)).getText().toString());
            // An expired trial gives no close button, and back does not dismiss, so Home stays
            // blocked.
            assertEquals(View.GONE, expired.findViewById(R.id.closeButton).getVisibility());
            expired.onBackPressed();
            assertTrue(expired.isShowing());
        } finally {
            expired.dismiss(); // the dialog's one instance outlives this app
        }
    }
}
