/*
 * Opens the history screen from Home's side menu for a user holding the PETYEAR coupon and checks
 * its single row: the plan name and a renewal line built from today's day of the month. The h800dp
 * qualifier gives the taller screen that WebPagesTest also uses to reach side-menu entries.
 */
package com.garlavia.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.SubscriptionListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** J15: the side menu's history lists the user's subscriptions from subscription/list. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void historyFromSideMenu() {
        Subscriber.signIn("PETYEAR");
        Activity history = Subscriber.fromSideMenu(3);
        assertEquals(SubscriptionListActivity.class, history.getClass());
        RecyclerView list = history.findViewById(R.id.subscriptionList);
        Host.until(() -> list.getAdapter() != null);
        List<String> texts = Subscriber.texts(list);
        // Two texts means exactly one subscription row, whose name and renewal line are its only
        // visible texts.
        assertEquals(2, texts.size());
        assertEquals("Yearly Plan", texts.get(0));
        // The expected day comes from the test's own clock, so on the 7th the line must start
        // "Renewal date :07"; the text between prefix and suffix is not checked.
        String day = new SimpleDateFormat("dd").format(new Date());
        assertTrue(texts.get(1), texts.get(1).startsWith("Renewal date :" + day) && texts.get(1).endsWith(" of each Year"));
    }
}
