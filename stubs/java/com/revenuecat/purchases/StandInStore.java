package com.revenuecat.purchases;

import com.revenuecat.purchases.models.StoreProduct;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for RevenueCat (not served here): the plans on offer, and whether a purchase gets
 * paid. Only tests, placed in this package, can set purchasesPaid; the app cannot reach it.
 */
final class StandInStore {

    static final List<Package> PACKAGES = Arrays.asList(
            new Package("$rc_weekly", new StoreProduct("garlavia_weekly", "Weekly",
                    "All stations, billed every week", "$1.99", "P1W")),
            new Package("$rc_monthly", new StoreProduct("garlavia_monthly", "Monthly",
                    "All stations, billed every month", "$4.99", "P1M")),
            new Package("$rc_annual", new StoreProduct("garlavia_annual", "Yearly",
                    "All stations, billed every year", "$39.99", "P1Y")));

    static boolean purchasesPaid;

    private StandInStore() {
    }
}
