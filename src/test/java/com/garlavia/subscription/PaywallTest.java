/*
 * Opens the paywall from the side menu for a user without a coupon and checks the three offerings
 * in order. It then buys twice, expecting each time an error that names the product not completed,
 * and finally folds and unfolds the first note. error() reads the first text of the last showing
 * dialog, so each purchase must leave its error dialog last.
 */
package com.garlavia.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.PaywallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** J16: the paywall lists the store's offering; a purchase answers unpaid and says so; the notes fold. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** The message of the error dialog now showing. */
    private static String error() {
        List<List<String>> dialogs = Subscriber.dialogs();
        return dialogs.get(dialogs.size() - 1).get(0);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void unpaidPurchaseFromSideMenu() {
        Subscriber.signIn(null);
        Activity paywall = Subscriber.fromSideMenu(2);
        assertEquals(PaywallActivity.class, paywall.getClass());
        RecyclerView list = paywall.findViewById(R.id.paywall_list);
        // Weekly comes first, so child 1 of the list is the monthly row clicked below.
        assertEquals(List.of("Weekly", "$1.99", "Monthly", "$4.99", "Yearly", "$39.99"), Subscriber.texts(list));

        list.getChildAt(1).performClick();
        assertTrue(error(), error().contains("garlavia_monthly was not completed"));
        paywall.findViewById(R.id.subscribeButton).performClick();
        // The subscribe button buys garlavia_weekly, not the monthly row clicked just before.
        assertTrue(error(), error().contains("garlavia_weekly was not completed"));

        View note = paywall.findViewById(R.id.tvFirstNote);
        View fold = paywall.findViewById(R.id.collapseExpandeOne);
        fold.performClick();
        assertEquals(View.GONE, note.getVisibility());
        // Folding hides the note and turns the arrow 180 degrees; the second click must undo both.
        assertEquals(180F, fold.getRotation(), 0F);
        fold.performClick();
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals(0F, fold.getRotation(), 0F);
    }
}
