package com.revenuecat.purchases;

import java.util.List;

/**
 * Stand-in for RevenueCat (not served here): a set of packages offered together.
 */
public class Offering {

    private final String identifier;
    private final List<Package> availablePackages;

    public Offering(String identifier, List<Package> availablePackages) {
        this.identifier = identifier;
        this.availablePackages = availablePackages;
    }

    public String getIdentifier() {
        return identifier;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
