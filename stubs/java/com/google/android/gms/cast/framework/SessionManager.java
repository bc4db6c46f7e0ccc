package com.google.android.gms.cast.framework;

/**
 * Stand-in for Google Cast (not served here): holds the session with the stand-in device, which
 * starts when its route is selected and ends when the route is released.
 */
public class SessionManager {

    private CastSession currentCastSession;

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    void startSession() {
        currentCastSession = new CastSession();
    }

    void endSession() {
        currentCastSession = null;
    }
}
