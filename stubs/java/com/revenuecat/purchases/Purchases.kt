/*
 * Stand-in for RevenueCat (not served here): offerings come from StandInStore, and a purchase answers unpaid unless a test has set StandInStore.purchasesPaid.
 */
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreTransaction

/**
 * The configured purchases client.
 */
class Purchases private constructor() {

    companion object {
        @JvmStatic
        var debugLogsEnabled = false

        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases {
            // The configuration is ignored here, whereas RevenueCat's configure sets the client up
            // with the API key and app user ID it holds.
            sharedInstance = Purchases()
            return sharedInstance
        }
    }
}

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) {
    onSuccess(Offerings(Offering(StandInStore.PACKAGES)))
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) {
    val productId = packageToPurchase.product.sku
    if (StandInStore.purchasesPaid) {
        onSuccess(StoreTransaction(), CustomerInfo())
    } else {
        onError(PurchasesError("The purchase of $productId was not completed: no payment was made."), false)
    }
}
