package com.android.volley;

import com.android.volley.error.VolleyError;

/**
 * Stand-in for Volley: the callbacks a request delivers to on the main thread.
 */
public final class Response {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    private Response() {
    }
}
