/*
 * Billing operations as suspending calls over Google Play. They query in-app purchases and
 * subscriptions, load products for SKUs of one type, run a purchase and disconnect; disconnect is
 * the only call that does not suspend.
 */
package app.billing

import app.paywall.products.GooglePlayProduct
import com.android.billingclient.api.Purchase
import com.torrono.app.payment.billing.BillingException

/**
 * Each operation suspends until its outcome is known. Only purchase declares BillingException.
 */
interface BillingClient2 {

    suspend fun queryInAppPurchases(): PurchaseHistory

    suspend fun querySubscriptions()

    suspend fun queryPurchases(skus: List<String>, type: GooglePlayProduct.ProductType): List<GooglePlayProduct>

    @Throws(BillingException::class)
    suspend fun purchase(
        sku: String,
        type: GooglePlayProduct.ProductType
    ): Purchase

    fun disconnect()
}
