package com.android.volley.error;

import com.android.volley.NetworkResponse;

/**
 * Stand-in for Volley: why a request failed, with the server's reply when there was one.
 */
public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }
}
