package com.android.volley.error;

/**
 * Stand-in for Volley: the reply could not be read as the type the request expects.
 */
public class ParseError extends VolleyError {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
