/*
 * Lets the store take payment for one test and checks that buying the monthly row raises no dialog
 * and leaves that row's price in the paywall fragment. StandInStore.purchasesPaid is static and
 * shared across the run, so the @After method resets it to false even when the test fails, and
 * purchases in other tests stay unpaid.
 */
package com.revenuecat.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.PaywallActivity;
import com.garlavia.application.AppController;
import com.garlavia.revenuecat.PaywallFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J16, paid: only here may the store stand-in take payment; a paid purchase keeps its price and shows no error. */
@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseTest {
    @After
    public void unpaid() {
        StandInStore.purchasesPaid = false;
    }

    @Test
    public void paidPurchaseShowsNoError() {
        Host.signIn("1", null, null, null);
        AppController.initializePurchaseSDK(RuntimeEnvironment.getApplication());
        StandInStore.purchasesPaid = true;
        AppCompatActivity paywall = Host.start(PaywallActivity.class, new Intent());
        ((RecyclerView) paywall.findViewById(R.id.paywall_list)).getChildAt(1).performClick();
        // No dialog at all, not just no error dialog, may have been shown by the paid purchase.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // The fragment's price shows the purchase reached it with the monthly row's $4.99.
        assertEquals("$4.99", ((PaywallFragment) paywall.getSupportFragmentManager()
                .findFragmentById(R.id.paywall_host_fragment)).getPrice());
    }
}
