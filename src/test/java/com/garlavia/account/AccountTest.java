/*
 * Drives the account screens end to end against the server whose address comes from the
 * garlavia.server property: sign-up from Main through Register to Verify, the sign-up form's
 * checks, one-time-code sign-in, a professional's direct sign-in, log out, and requests that fail.
 * Screens are reached by clicking real buttons and following the activity each one starts.
 * nextAfterReply waits until a server reply has started the next screen before opening it. message
 * waits for a dialog that carries a message and hands its text back. Saved sign-in state lives in
 * UserPref, which several tests assert on after the flow ends.
 */
package com.garlavia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.LoginActivity;
import com.garlavia.activity.MainActivity;
import com.garlavia.activity.ProfileActivity;
import com.garlavia.activity.RegisterActivity;
import com.garlavia.activity.UserTypeActivity;
import com.garlavia.activity.VerifyActivity;
import com.garlavia.application.AppController;
import com.garlavia.bean.UserBean;
import com.garlavia.pref.UserPref;
import com.garlavia.util.Config;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

/** J2 sign up, J3 one-time code, J4 sign in, log out, and a request that gets no usable reply. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Starts the screen that a server reply makes this one open. */
    private static Activity nextAfterReply(Activity from) {
        // The reply arrives asynchronously, so opening the next screen before an intent is queued
        // would find nothing; peek leaves the intent in place for Host.next to take.
        Host.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Host.next(from);
    }

    /** Waits for a message dialog (the loader has none), presses its OK if it has one, returns the message. */
    private static String message() {
        // The msg check tells a message dialog apart from the loading dialog, which can be the
        // latest dialog while a request is still running.
        Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = dialog.findViewById(R.id.ok_button);
        // Dialogs without an OK button stay showing for the caller, as in
        // petParentSignsInThroughTheCode, where the success dialog's doneButton is pressed
        // afterwards.
        if (ok != null) {
            ok.performClick();
        }
        return ((TextView) dialog.findViewById(R.id.msg)).getText().toString();
    }

    /**
     * Fills the three fields and presses requestCodeButton but never touches the terms checkbox.
     * Callers set it themselves, which is how signUpFormShowsEachError reaches the terms message
     * with an otherwise valid form.
     */
    private static void submit(Activity register, String first, String last, String email) {
        ((TextView) register.findViewById(R.id.editFirstName)).setText(first);
        ((TextView) register.findViewById(R.id.editLastName)).setText(last);
        ((TextView) register.findViewById(R.id.editEmail)).setText(email);
        register.findViewById(R.id.requestCodeButton).performClick();
    }

    /**
     * Only an id and the seeded owner's email are set, enough for the verify screen and for a
     * saved user that log out must clear.
     */
    private static UserBean owner() {
        UserBean user = new UserBean();
        user.setUserID("1");
        user.setEmail("owner@garlavia.test");
        return user;
    }

    @Test
    public void signUpOpensVerifyWithTheNewUser() {
        Activity main = Host.launch();
        main.findViewById(R.id.signupButton).performClick();
        Activity register = Host.next(main);
        // UserTypeActivity opens on top of Register, but the test keeps filling the register
        // reference, which stays alive underneath.
        register.findViewById(R.id.vetLayout).performClick();
        assertEquals(UserTypeActivity.class, Host.next(register).getClass());
        // nanoTime makes the email new on each run, so the server never answers that it is already
        // registered.
        String email = "nora" + System.nanoTime() + "@garlavia.test";
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        submit(register, "Nora", "New", email);
        Activity verify = nextAfterReply(register);
        assertEquals(VerifyActivity.class, verify.getClass());
        // Verify receives the created user as a Serializable under the data key; a non-null id
        // shows the server created the account.
        UserBean user = (UserBean) verify.getIntent().getSerializableExtra("data");
        assertEquals(email, user.getEmail());
        assertNotNull(user.getUserID());
    }

    @Test
    public void signUpFormShowsEachError() {
        Activity register = Host.start(RegisterActivity.class, new Intent());
        // Each submit fixes the previous error, so the message names the next check that fails.
        // The two names in the second case run to 24 letters together, past the 20 the message
        // allows. The box stays unchecked throughout, so the fully valid last form still stops at
        // the terms check.
        submit(register, "", "Lee", "ann@garlavia.test");
        assertEquals("First Name is required", message());
        submit(register, "Maximiliana", "Wolfeschlegel", "ann@garlavia.test");
        assertEquals("Full Name must have 3 to 20 characters", message());
        submit(register, "Ann", "Lee", "ann@");
        assertEquals("Plaase enter a valid email address", message());
        submit(register, "Ann", "Lee", "ann@garlavia.test");
        assertEquals("Please accept Terms & Privacy Policy", message());
    }

    @Test
    public void signUpWithATakenEmailShowsTheServersMessage() {
        Activity register = Host.start(RegisterActivity.class, new Intent());
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        // The owner email is already registered on the server, so the server rejects it and its
        // own text is the one shown.
        submit(register, "Olive", "Owner", "owner@garlavia.test");
        assertEquals("This email is already registered", message());
    }

    /** J3, reached as a pet parent signs in (sign-up's way in saves the CONSUMER login type). */
    @Test
    public void petParentSignsInThroughTheCode() {
        Activity main = Host.launch();
        main.findViewById(R.id.signupButton).performClick();
        Activity register = Host.next(main);
        // Sign-in is reached through Register's signin link here. Compare
        // professionalSignsInToHomeAndStaysSignedIn, where Main's sign-in button takes a VET
        // straight to Home without any code step.
        register.findViewById(R.id.signin).performClick();
        Activity login = Host.next(register);
        ((TextView) login.findViewById(R.id.editEmail)).setText("owner@garlavia.test");
        login.findViewById(R.id.requestCodeButton).performClick();
        Activity verify = nextAfterReply(login);
        assertEquals(VerifyActivity.class, verify.getClass());
        // Nothing is saved before the code is verified.
        assertNull(UserPref.getUser().getUserID());
        verify.findViewById(R.id.resendButton).performClick();
        assertEquals("A new code has been sent to owner@garlavia.test", message());
        ((TextView) verify.findViewById(R.id.otpView)).setText(Host.otp("owner@garlavia.test"));
        verify.findViewById(R.id.verifyButton).performClick();
        assertEquals(verify.getString(R.string.loggedInSuccess), message());
        assertEquals("owner@garlavia.test", UserPref.getUser().getEmail());
        // The success dialog has no OK button, so message() left it showing; its doneButton moves
        // on to Home.
        ShadowDialog.getLatestDialog().findViewById(R.id.doneButton).performClick();
        assertEquals(HomeActivity.class, Host.next(verify).getClass());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        Activity verify = Host.start(VerifyActivity.class, new Intent().putExtra("data", owner()));
        ((TextView) verify.findViewById(R.id.otpView)).setText("12345");
        verify.findViewById(R.id.verifyButton).performClick();
        assertEquals("Invalid code, please try again", message());
        assertNull(UserPref.getUser().getUserID());

        verify.findViewById(R.id.verifyButton).performClick();
        verify.findViewById(R.id.verifyButton).performClick(); // a double tap: two loaders, both go with the replies
        // Three message dialogs are expected: the first wrong-code reply plus one for each tap of
        // the double tap.
        Host.until(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.msg) != null)
                .count() == 3);
        // No loading dialog (one without msg) may still be showing, so each of the two loaders
        // must go away with its own reply.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.msg) == null));
    }

    @Test
    public void professionalSignsInToHomeAndStaysSignedIn() {
        Activity main = Host.launch();
        main.findViewById(R.id.signinButton).performClick();
        Activity login = Host.next(main);
        ((TextView) login.findViewById(R.id.editEmail)).setText("vet@garlavia.test");
        login.findViewById(R.id.requestCodeButton).performClick();
        // The VET account skips the code step. The saved account type and a second launch that
        // lands on Home show the sign-in persisted.
        assertEquals(HomeActivity.class, nextAfterReply(login).getClass());
        assertEquals("VET", UserPref.getUser().getAccountType());
        assertEquals(HomeActivity.class, Host.launch().getClass());
    }

    @Test
    public void logOutClearsTheUserAndShowsMain() {
        // The user is saved directly, skipping sign-in; the relaunch afterwards checks the saved
        // user was cleared, not only that the screen changed.
        UserPref.saveUser(owner());
        Activity profile = Host.start(ProfileActivity.class, new Intent());
        profile.findViewById(R.id.logoutButton).performClick();
        assertEquals(MainActivity.class, Host.next(profile).getClass());
        assertNull(UserPref.getUser().getUserID());
        assertEquals(MainActivity.class, Host.launch().getClass());
    }

    /** No server on the port, then a reply that is an error page, not JSON: each ends in the error dialog. */
    @Test
    public void failedRequestEndsInAnErrorDialog() throws Exception {
        // The started LoginActivity is the screen the error dialogs appear over, and the source of
        // the expected string resources.
        Activity login = Host.start(LoginActivity.class, new Intent().putExtra("userType", "VET"));
        JSONObject body = AppController.getInstance().getCustomJsonParams().getLoginParams("vet@garlavia.test", "VET");
        int port;
        // Binding port 0 gets a free port, and closing the socket right away leaves nothing
        // listening there, so the request cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        AppController.getInstance().getRepository().postRequestOnNetwork("http://127.0.0.1:" + port + "/api/login",
                body, Config.POST_JSON_RESPONSE);
        assertEquals(login.getString(R.string.no_internet), message());
        // This path on the live server answers with a non-JSON error page, which must show
        // generic_server_down rather than no_internet.
        AppController.getInstance().getRepository().postRequestOnNetwork(System.getProperty("garlavia.server") + "nope",
                body, Config.POST_JSON_RESPONSE);
        assertEquals(login.getString(R.string.generic_server_down), message());
        // Neither failure closes the login screen.
        assertFalse(login.isFinishing());
    }
}
