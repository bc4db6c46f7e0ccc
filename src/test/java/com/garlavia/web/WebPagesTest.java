/*
 * Opens the three web screens in three ways: from the side menu, directly with a pro-tips intent,
 * and from sign-up's terms link. It checks which URL each WebView loaded and which view of a pair
 * is visible. finishPage is the common end: it requires the shared DefaultLoader dialog to be
 * showing, calls the WebView client's onPageFinished with the last loaded URL, and expects the
 * loader's dialog to be gone. The tab tests click the dog and cat buttons and check that exactly
 * one view of the pair is visible each time.
 */
package com.garlavia.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.FAQActivity;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.MainActivity;
import com.garlavia.activity.ProTipsActivity;
import com.garlavia.activity.WebActivity;
import com.garlavia.dialog.DefaultLoader;
import com.garlavia.util.Config;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18: the FAQ, pro tips and terms pages load from the CMS root; a finished page hides the loader. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    private static String url(Activity activity, int id) {
        // The shadow records the URL the activity passed to loadUrl; nothing is fetched.
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadedUrl();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Finishes the page as the WebView would; the loader must be up until then. */
    private static void finishPage(Activity activity, int id) {
        // DefaultLoader is a single instance, so its dialog is the one the activity opened while
        // the page loads.
        assertTrue(DefaultLoader.getInstance().getDialog().isShowing());
        WebView view = activity.findViewById(id);
        // The shadow holds the client the activity installed, and calling it directly plays the
        // part of the page finishing.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        // The loader drops its dialog rather than only hiding it, so getDialog gives null
        // afterwards.
        assertNull(DefaultLoader.getInstance().getDialog());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // room for the menu under the drawer header
    public void faqFromSideMenuSwitchesTabs() {
        Host.signIn("1", null, "owner@garlavia.test", "CONSUMER");
        Activity home = Host.start(HomeActivity.class, new Intent());
        // Entry 4 of the side menu opens the FAQ screen.
        Host.menu(home, 4);
        Activity faq = Host.next(home);
        assertEquals(FAQActivity.class, faq.getClass());
        // Both tabs load up front: pet-parent FAQs in the dog view and pet-professional FAQs in
        // the cat view, with only the dog view showing.
        assertEquals(Config.CMS_URL + "cms/content/faqs_pet_parent", url(faq, R.id.webViewDog));
        assertEquals(Config.CMS_URL + "cms/content/faqs_pet_professional", url(faq, R.id.webViewCat));
        assertTrue(shown(faq, R.id.webViewDog) && !shown(faq, R.id.webViewCat));
        // Only the visible page is finished, and the tab switches below are checked without the
        // cat page ever finishing.
        finishPage(faq, R.id.webViewDog);
        faq.findViewById(R.id.cat_button).performClick();
        assertTrue(shown(faq, R.id.webViewCat) && !shown(faq, R.id.webViewDog));
        faq.findViewById(R.id.dog_button).performClick();
        assertTrue(shown(faq, R.id.webViewDog) && !shown(faq, R.id.webViewCat));
    }

    /** Started with the extras the player's pro_tips_button gives (a cat station's own link). */
    @Test
    public void proTipsOpensTheStationsTab() {
        String link = Config.CMS_URL + "cms/protips/cat?station=3";
        Activity tips = Host.start(ProTipsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProTipsActivity.class).putExtra("link", link).putExtra("title", "Pro Tips").putExtra("channelName", "cat"));
        // With channelName cat, the given link goes to the cat view and the cat tab starts
        // visible, while the dog view loads the fixed PROTIPS_DOG page.
        assertEquals(link, url(tips, R.id.webViewCat));
        assertEquals(Config.PROTIPS_DOG, url(tips, R.id.webViewDog));
        assertTrue(shown(tips, R.id.webViewCat) && !shown(tips, R.id.webViewDog));
        finishPage(tips, R.id.webViewCat);
        tips.findViewById(R.id.dog_button).performClick();
        assertTrue(shown(tips, R.id.webViewDog) && !shown(tips, R.id.webViewCat));
    }

    @Test
    public void termsFromSignUp() {
        Activity main = Host.start(MainActivity.class, new Intent());
        main.findViewById(R.id.signupButton).performClick();
        Activity register = Host.next(main);
        // The terms link on the sign-up screen opens the generic WebActivity pointed at the CMS
        // terms page.
        register.findViewById(R.id.terms).performClick();
        Activity web = Host.next(register);
        assertEquals(WebActivity.class, web.getClass());
        assertEquals(Config.CMS_URL + "cms/content/terms_of_use", url(web, R.id.webView));
        finishPage(web, R.id.webView);
    }
}
