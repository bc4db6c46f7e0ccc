/*
 * Checks where the launch path lands depending on whether a user is saved. With nothing saved,
 * Host.launch ends on MainActivity with both the sign-in and sign-up buttons visible; after
 * Host.signIn saves a consumer, the same launch ends on HomeActivity.
 */
package com.garlavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher leads to Main without a saved user and to Home with one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void newUserSeesMain() {
        Activity main = Host.launch();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(main.findViewById(R.id.signinButton).getVisibility() == View.VISIBLE);
        assertTrue(main.findViewById(R.id.signupButton).getVisibility() == View.VISIBLE);
    }

    @Test
    public void savedUserSeesHome() {
        // The user is saved before launching, so the start path already finds a signed-in account.
        Host.signIn("1", "Olive Owner", "owner@garlavia.test", "CONSUMER");
        assertEquals(HomeActivity.class, Host.launch().getClass());
    }
}
