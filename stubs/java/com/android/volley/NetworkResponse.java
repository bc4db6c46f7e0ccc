package com.android.volley;

/**
 * Stand-in for Volley: the status code and raw body of an HTTP reply.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
