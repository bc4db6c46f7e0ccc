package com.revenuecat.purchases;

/**
 * Stand-in for RevenueCat (not served here): the offerings, of which one is current.
 */
public class Offerings {

    private final Offering current;

    public Offerings(Offering current) {
        this.current = current;
    }

    public Offering getCurrent() {
        return current;
    }
}
