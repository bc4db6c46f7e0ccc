package com.android.volley.error;

/**
 * Stand-in for Volley: the server could not be reached (unknown host or connection refused).
 */
public class NoConnectionError extends NetworkError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
