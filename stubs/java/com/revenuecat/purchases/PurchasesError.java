package com.revenuecat.purchases;

/**
 * Stand-in for RevenueCat (not served here): why a call failed, in words.
 */
public class PurchasesError {

    private final String message;

    public PurchasesError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
