package com.revenuecat.purchases.models;

/**
 * Stand-in for RevenueCat (not served here): a completed purchase. The app reads nothing from it,
 * so it holds nothing.
 */
public class StoreTransaction {
}
