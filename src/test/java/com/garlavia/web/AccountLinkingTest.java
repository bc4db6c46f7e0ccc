/*
 * Opens the alexa and google deep links the way the system would, by resolving a view intent
 * against the manifest's filters and starting the matching activity, and then checks where each
 * link leads. The google helper also takes the sign-in request that the linking screen starts and
 * feeds its result back through receiveResult, so the screen sees a finished sign-in. Host.server
 * runs once for the class, and signIn sets up a consumer with id "1".
 */
package com.garlavia.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garlavia.Host;
import com.garlavia.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: the deep links link the signed-in user's account to Alexa and to Google. */
@RunWith(RobolectricTestRunner.class)
public class AccountLinkingTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    private static void signIn(String email) {
        Host.signIn("1", "Olive Owner", email, "CONSUMER");
    }

    /** Opens a deep link through the manifest's filters, as the system would. */
    private static Activity open(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // resolveActivity with no flags gives the activity the filters pick; a link that no filter
        // matches gives null, and this line throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0)
                .activityInfo.name;
        return Host.start(Class.forName(name).asSubclass(Activity.class), intent);
    }

    /** Opens the Google link and answers its sign-in with the stand-in, as the system would. */
    private static Activity google() throws Exception {
        Activity linking = open("garlavia://google/st-7");
        // peek leaves the intent queued for Host.next below, while this copy serves as the request
        // that receiveResult answers.
        Intent request = shadowOf(linking).peekNextStartedActivity();
        Activity signIn = Host.next(linking);
        shadowOf(linking).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        return linking;
    }

    @Test
    public void alexaOpensTheLinkWithStateAndCode() throws Exception {
        // With nobody signed in, the alexa link sends the user to MainActivity instead of out to
        // the linking page.
        assertEquals(MainActivity.class.getName(),
                shadowOf(open("garlavia://alexa/st-42")).getNextStartedActivity().getComponent().getClassName());
        signIn("owner@garlavia.test");
        Intent view = shadowOf(open("garlavia://alexa/st-42")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The state from the link passes through unchanged, and the code is built from the user id
        // "1".
        assertEquals("https://layla.amazon.com/api/skill/link/YOUR_SKILL_ID?state=st-42&code=GARLAVIA-USR-1",
                view.getDataString());
    }

    @Test
    public void googleExchangesTokensThenRedirects() throws Exception {
        signIn("owner@garlavia.test");
        Activity linking = google();
        Host.until(() -> shadowOf(linking).peekNextStartedActivity() != null);
        Uri redirect = shadowOf(linking).getNextStartedActivity().getData();
        // The code comes back as "code-" followed by the signed-in user's email, and the state
        // from the link is kept.
        assertEquals("code-owner@garlavia.test", redirect.getQueryParameter("code"));
        assertEquals("st-7", redirect.getQueryParameter("state"));
    }

    @Test
    public void refusedExchangeFailsWithoutRedirect() throws Exception {
        // This email has no domain; it is the user whose token exchange this test expects to be
        // refused.
        signIn("owner");
        Activity linking = google();
        // the refused exchange's error reply is posted as tokens, and the server refuses those in turn
        Host.until(() -> Host.serverLog().contains("&code=code-owner&tokens="));
        // A redirect that never comes cannot be awaited, so the test waits up to 2000 ms and lets
        // the assertNull below catch one that does arrive.
        long answered = System.currentTimeMillis() + 2000;
        Host.until(() -> shadowOf(linking).peekNextStartedActivity() != null || System.currentTimeMillis() > answered);
        assertNull(shadowOf(linking).getNextStartedActivity());
    }
}
