package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob (not served here): the status handed to the completion listener.
 */
public interface InitializationStatus {
}
