package com.revenuecat.purchases.models;

/**
 * Stand-in for RevenueCat (not served here): a subscription product as the store lists it, with
 * its formatted price and ISO 8601 period (such as P1M).
 */
public class StoreProduct {

    private final String sku;
    private final String title;
    private final String description;
    private final String price;
    private final String subscriptionPeriod;

    public StoreProduct(String sku, String title, String description, String price,
            String subscriptionPeriod) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }
}
