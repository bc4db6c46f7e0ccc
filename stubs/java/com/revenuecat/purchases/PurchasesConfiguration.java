package com.revenuecat.purchases;

import android.content.Context;

/**
 * Stand-in for RevenueCat (not served here): the setup passed to Purchases.configure. The
 * stand-in reaches no store, so nothing of it is kept.
 */
public class PurchasesConfiguration {

    private PurchasesConfiguration() {
    }

    /**
     * Builds the setup for an app and API key.
     */
    public static class Builder {

        public Builder(Context context, String apiKey) {
        }

        public Builder observerMode(boolean observerMode) {
            return this;
        }

        public Builder appUserID(String appUserID) {
            return this;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration();
        }
    }
}
