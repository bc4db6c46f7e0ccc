/*
 * Checks small app rules one at a time: the name-length and email checks, the blank-text and
 * capitalising helpers, the message ErrorHelper gives for each Volley error type, dates that fail
 * to parse, a POST whose reply lacks a status, and the connectivity receiver's callback. Only the
 * POST test calls Host.server; the others run without it.
 */
package com.garlavia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ParseError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;
import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.receiver.ConnectivityReceiver;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.zallafen.networklib.util.ErrorHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules the sign-up, sign-in and error paths rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void nameLengthAndEmail() {
        // Names of 3 to 20 characters pass. "Al" (2) fails, 3 and 20 pass, and 21 fails, so both
        // bounds are inclusive.
        assertFalse(AccountChecker.checkNameLength("Al"));
        assertTrue(AccountChecker.checkNameLength("Ada"));
        assertTrue(AccountChecker.checkNameLength("abcdefghijklmnopqrst"));
        assertFalse(AccountChecker.checkNameLength("abcdefghijklmnopqrstu"));
        assertTrue(AccountChecker.checkEmail("ann@pets.test"));
        // A missing domain and a missing @ both fail.
        assertFalse(AccountChecker.checkEmail("ann@"));
        assertFalse(AccountChecker.checkEmail("ann pets.test"));
    }

    @Test
    public void blankTextAndCapitals() {
        assertTrue(StringChecker.isBlank(null));
        assertTrue(StringChecker.isBlank("  "));
        assertTrue(StringChecker.isNotBlank("a"));
        assertEquals("Rex", Global.capsFirstChar("rex"));
        assertEquals("", Global.capsFirstChar(""));
        // null stays null rather than becoming an empty string, and an empty string comes back
        // unchanged.
        assertNull(Global.capsFirstChar(null));
    }

    @Test
    public void oneMessagePerErrorType() {
        Context app = RuntimeEnvironment.getApplication();
        // Each error class maps to its own string resource, read through the application's
        // getString so the test follows the resource text.
        assertEquals(app.getString(R.string.no_internet), ErrorHelper.getErrorResponse(new NoConnectionError(null)));
        assertEquals(app.getString(R.string.generic_server_timeout), ErrorHelper.getErrorResponse(new TimeoutError()));
        assertEquals(app.getString(R.string.auth_failed),
                ErrorHelper.getErrorResponse(new AuthFailureError(new NetworkResponse(new byte[0]))));
        // A server error whose body is JSON with a message gives that message as is. A body that
        // is not such JSON, like the HTML below, falls back to the generic server-down text.
        assertEquals("Down for upkeep", ErrorHelper.getErrorResponse(
                new ServerError(new NetworkResponse("{\"message\":\"Down for upkeep\"}".getBytes()))));
        assertEquals(app.getString(R.string.generic_server_down),
                ErrorHelper.getErrorResponse(new ServerError(new NetworkResponse("<html/>".getBytes()))));
        assertEquals(app.getString(R.string.parsing_failed), ErrorHelper.getErrorResponse(new ParseError(null)));
        // The cast picks the constructor taking a Throwable, since a bare null would match more
        // than one. A plain VolleyError is the fallback case.
        assertEquals(app.getString(R.string.generic_error), ErrorHelper.getErrorResponse(new VolleyError((Throwable) null)));
    }

    @Test
    public void datesThatDoNotParseComeBackAsGiven() {
        CustomDateTime dates = CustomDateTime.getInsance();
        // Each formatter returns its input unchanged when it cannot parse it, so free text such as
        // "soon" survives.
        assertEquals("soon", dates.changeDateFormat("soon"));
        assertEquals("soon", dates.postDateFormat("soon"));
        assertEquals("noon", dates.change12TimeFormat("noon"));
    }

    @Test
    public void aPostReplyWithoutStatusEndsInAFailure() {
        // This is the only test here that needs the server, so it starts it itself rather than in
        // a @BeforeClass.
        Host.server();
        List<Object> failures = new ArrayList<>();
        ApiHandlerCustom.getInstance(new DataHandlerCallback() {
            @Override
            public void onSuccess(HashMap<String, Object> reply) {
            }

            @Override
            public void onFailure(HashMap<String, Object> reply) {
                // Only the ERROR entry of the failure map is kept, so the assertion compares that
                // text alone.
                failures.add(reply.get(ApiHandlerCustom.ERROR));
            }
        }).getPostRequestHandler(System.getProperty("garlavia.server") + "oauth2/v4/token",
                new JSONObject(Map.of("code", "code-ann@pets.test")), "TOKEN");
        // The reply arrives after the call returns, so the test waits for the failure callback
        // before asserting.
        Host.until(() -> !failures.isEmpty());
        // A reply with no status field is reported as the parsing-failed text through onFailure,
        // never through onSuccess.
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.parsing_failed)), failures);
    }

    @Test
    public void connectivityChangeReachesTheListener() {
        Context app = RuntimeEnvironment.getApplication();
        List<Boolean> seen = new ArrayList<>();
        // The listener is a static field, so it stays set after this test; seen::add records each
        // boolean the receiver passes on.
        ConnectivityReceiver.connectivityReceiverListener = seen::add;
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow's active network is swapped before each broadcast, disconnected first and
        // then connected, so the receiver must report false and then true in that order.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        new ConnectivityReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        new ConnectivityReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(List.of(false, true), seen);
    }
}
