package com.google.android.gms.cast.framework;

/**
 * Stand-in for Google Cast (not served here): an extra session source. The app adds none.
 */
public abstract class SessionProvider {
}
