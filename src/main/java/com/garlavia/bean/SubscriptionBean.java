package com.garlavia.bean;

import java.io.Serializable;

/**
 * A purchased subscription: the store product id and the purchase time in epoch milliseconds.
 */
public class SubscriptionBean implements Serializable {
    private String productId;
    private long purchaseTime;

    public String getProductId() {
        return productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
