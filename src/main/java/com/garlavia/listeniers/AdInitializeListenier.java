/*
 * Declares one callback, onAdInitialized, for ad initialization finishing.
 */
package com.garlavia.listeniers;

public interface AdInitializeListenier {
    public void onAdInitialized();
}
