package com.android.volley;

import android.util.Log;

/**
 * Stand-in for Volley: debug logging under the caller's tag.
 */
public final class VolleyLog {

    private VolleyLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
