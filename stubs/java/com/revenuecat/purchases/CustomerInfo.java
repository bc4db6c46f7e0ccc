package com.revenuecat.purchases;

/**
 * Stand-in for RevenueCat (not served here): what a purchase hands back about the customer. The
 * app reads nothing from it, so it holds nothing.
 */
public class CustomerInfo {
}
