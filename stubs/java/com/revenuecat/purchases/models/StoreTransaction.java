package com.revenuecat.purchases.models;

/**
 * Stand-in for RevenueCat (not served here): a completed purchase of one product.
 */
public class StoreTransaction {

    private final String productId;

    public StoreTransaction(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
