package com.revenuecat.purchases;

import java.util.Set;

/**
 * Stand-in for RevenueCat (not served here): the app user and the products they are subscribed to.
 */
public class CustomerInfo {

    private final String originalAppUserId;
    private final Set<String> activeSubscriptions;

    public CustomerInfo(String originalAppUserId, Set<String> activeSubscriptions) {
        this.originalAppUserId = originalAppUserId;
        this.activeSubscriptions = activeSubscriptions;
    }

    public String getOriginalAppUserId() {
        return originalAppUserId;
    }

    public Set<String> getActiveSubscriptions() {
        return activeSubscriptions;
    }
}
