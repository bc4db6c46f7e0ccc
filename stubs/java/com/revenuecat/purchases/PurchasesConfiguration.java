package com.revenuecat.purchases;

import android.content.Context;

/**
 * Stand-in for RevenueCat (not served here): the setup passed to Purchases.configure. The
 * stand-in reaches no store, so only the app user id is kept.
 */
public class PurchasesConfiguration {

    private final String appUserID;

    private PurchasesConfiguration(String appUserID) {
        this.appUserID = appUserID;
    }

    public String getAppUserID() {
        return appUserID;
    }

    /**
     * Builds the setup for an app and API key.
     */
    public static class Builder {

        private String appUserID;

        public Builder(Context context, String apiKey) {
        }

        public Builder observerMode(boolean observerMode) {
            return this;
        }

        public Builder appUserID(String appUserID) {
            this.appUserID = appUserID;
            return this;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(appUserID);
        }
    }
}
