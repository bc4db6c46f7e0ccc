/*
 * Tests the error's class in a fixed order and returns the first matching string. The strings are
 * read from the application stored in NetworkController, so setApplication must have run first.
 */
package com.zallafen.networklib.util;

import android.content.Context;

import com.android.volley.R;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.NetworkError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ParseError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;
import com.zallafen.networklib.controller.NetworkController;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Turns a VolleyError into a message a user can read, one per error type. A server error whose
 * JSON body has a msg or message shows that text instead.
 */
public class ErrorHelper {

    public static String getErrorResponse(VolleyError error) {
        Context context = NetworkController.getInstance().getApplication();
        // Tested first, so a NoConnectionError gets no_internet even where a later, broader branch
        // would also match.
        if (error instanceof NoConnectionError) {
            return context.getString(R.string.no_internet);
        } else if (error instanceof NetworkError) {
            return context.getString(R.string.no_network_connection);
        } else if (error instanceof TimeoutError) {
            return context.getString(R.string.generic_server_timeout);
        } else if (error instanceof AuthFailureError) {
            return context.getString(R.string.auth_failed);
        } else if (error instanceof ServerError) {
            try {
                // A null networkResponse, an empty body or non-JSON text throws here and falls to
                // the generic text.
                JSONObject body = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                // msg wins unless blank, and optString gives "" for a missing key: {"msg":"Bad
                // code"} gives "Bad code", while {"msg":" ","message":"Expired"} gives "Expired".
                String msg = body.optString("msg").trim().isEmpty() ? body.optString("message") : body.optString("msg");
                if (!msg.trim().isEmpty()) {
                    return msg;
                }
            } catch (Exception e) {
                // Not JSON: fall back to the generic text.
            }
            return context.getString(R.string.generic_server_down);
        } else if (error instanceof ParseError) {
            return context.getString(R.string.parsing_failed);
        }
        // Anything not matched above, such as a plain VolleyError, gets generic_error.
        return context.getString(R.string.generic_error);
    }
}
