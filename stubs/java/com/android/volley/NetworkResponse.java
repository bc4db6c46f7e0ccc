package com.android.volley;

/**
 * Stand-in for Volley: the raw body of an HTTP error reply.
 */
public class NetworkResponse {
    public final byte[] data;

    public NetworkResponse(byte[] data) {
        this.data = data;
    }
}
