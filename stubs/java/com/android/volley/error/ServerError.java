package com.android.volley.error;

import com.android.volley.NetworkResponse;

/**
 * Stand-in for Volley: the server answered with an error status (400 or above).
 */
public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }
}
