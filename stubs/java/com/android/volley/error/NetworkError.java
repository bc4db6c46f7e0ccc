package com.android.volley.error;

/**
 * Stand-in for Volley: the request failed on the way (an I/O error).
 */
public class NetworkError extends VolleyError {
    public NetworkError(Throwable cause) {
        super(cause);
    }
}
