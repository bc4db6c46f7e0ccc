package com.android.volley;

import com.android.volley.error.ParseError;
import com.android.volley.error.VolleyError;

/**
 * Stand-in for Volley: one HTTP request, run by a RequestQueue, whose parsed reply or error goes
 * to its listeners on the main thread.
 */
public abstract class Request<T> {

    /**
     * The method numbers callers pass (0 is GET).
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    static final String[] METHOD_NAMES = {"GET", "POST"};

    private final int method;
    private final String url;
    private final Response.Listener<T> listener;
    private final Response.ErrorListener errorListener;
    // Callers set their policy just after queueing; this one covers a request that starts first.
    private volatile DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    protected Request(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void setShouldCache(boolean shouldCache) {
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    int getMethod() {
        return method;
    }

    String getUrl() {
        return url;
    }

    DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * The JSON body to send, or null for none.
     */
    protected byte[] getBody() {
        return null;
    }

    protected abstract T parseResponse(byte[] data) throws ParseError;

    void deliverResponse(T response) {
        listener.onResponse(response);
    }

    void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
