/*
 * Drives the promo-code screen in two ways. One test opens it from the profile's subscribe button,
 * checks the plan list's texts, applies a good code and follows the congratulations dialog to
 * Home. The other starts it directly for a user who already holds a coupon and checks that an
 * empty code, an unknown code and a repeated code each raise their own message dialog. The shared
 * apply helper types into the code field, clicks verify, waits for a showing dialog with the
 * message and counts such dialogs. Host.server runs once before the class, and both tests rely on
 * it.
 */
package com.garlavia.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.ProfileActivity;
import com.garlavia.activity.PromocodeActivity;
import com.garlavia.pref.UserPref;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J14: the plans from package_list, and a coupon applied, refused or missing. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Types the code, applies it and waits for the dialog that holds message; there must be only one. */
    private static void apply(Activity promo, String code, String message) {
        ((EditText) promo.findViewById(R.id.editPromocode)).setText(code);
        promo.findViewById(R.id.btnVerifyCode).performClick();
        Host.until(() -> Subscriber.dialogs().stream().anyMatch(d -> d.contains(message)));
        // Counting, and not just finding, catches a repeated callback: two showing dialogs with
        // the same message fail here even though the wait above already passed.
        assertEquals(1, Subscriber.dialogs().stream().filter(d -> d.contains(message)).count());
    }

    @Test
    public void plansAndCouponFromProfile() {
        // null applies no coupon on the server, so this user starts with none and WELCOME30 can
        // still be accepted.
        Subscriber.signIn(null);
        Activity profile = Host.start(ProfileActivity.class, new Intent());
        profile.findViewById(R.id.subscribeTop).performClick();
        Activity promo = Host.next(profile);
        RecyclerView plans = promo.findViewById(R.id.rvSubscription);
        Host.until(() -> plans.getAdapter() != null);
        List<String> texts = Subscriber.texts(plans);
        // The leading spaces are part of the text the plan row shows, so containsAll needs them
        // exactly.
        assertTrue(texts.toString(), texts.containsAll(List.of("Monthly Plan", "$4.99", "Yearly Plan", "$49.99",
                "    $39.99", "20% Off")));

        apply(promo, "WELCOME30", "Coupon applied successfully");
        // The accepted coupon is read back through UserPref, so the screen must have stored the
        // updated user by the time the dialog shows.
        assertEquals("Regular Coupon", UserPref.getUser().getSubscriptionType());
        Dialog congrats = ShadowDialog.getLatestDialog();
        assertTrue(Subscriber.texts(congrats.getWindow().getDecorView()).contains("Congratulations!"));
        congrats.findViewById(R.id.doneButton).performClick();
        // getNextStartedActivity takes the oldest intent promo has started and not yet handed out,
        // so Done must be the first thing promo launches.
        assertEquals(HomeActivity.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedCodesShowOneMessageEach() {
        // PETYEAR is applied on the server before this screen opens, and that is what makes the
        // third apply below a repeat.
        Subscriber.signIn("PETYEAR");
        Activity promo = Host.start(PromocodeActivity.class, new Intent());
        Host.until(() -> ((RecyclerView) promo.findViewById(R.id.rvSubscription)).getAdapter() != null);
        apply(promo, "", "Promocode is empty");
        apply(promo, "NOPE", "Invalid coupon code");
        apply(promo, "PETYEAR", "This coupon has already been applied");
        // None of the three refused codes changes the type that PETYEAR set.
        assertEquals("Free-30", UserPref.getUser().getSubscriptionType());
        for (Dialog shown : ShadowDialog.getShownDialogs()) { // oldest first: each OK closes its own message
            if (shown.isShowing()) {
                shown.findViewById(R.id.ok_button).performClick();
                assertFalse(shown.isShowing());
            }
        }
    }
}
