package com.android.volley.error;

/**
 * Stand-in for Volley: the connection or the reply took longer than the request's timeout.
 */
public class TimeoutError extends VolleyError {
    public TimeoutError() {
        super((Throwable) null);
    }
}
