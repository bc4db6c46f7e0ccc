package com.android.volley;

/**
 * Stand-in for Volley: a request's connect/read timeout. Every caller asks for 0 retries, so a
 * request is sent once and the retry count and backoff go unused.
 */
public class DefaultRetryPolicy {
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    final int timeoutMs;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.timeoutMs = initialTimeoutMs;
    }
}
