// Stand-in for the suspend extension of com.android.billingclient:billing-ktx 5.1.0 that the code calls (the ktx
// artifact is not served; the billing library itself is): it hands on to BillingClient.queryPurchasesAsync.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult = suspendCoroutine { continuation ->
    queryPurchasesAsync(skuType) { billingResult, purchases -> continuation.resume(PurchasesResult(billingResult, purchases)) }
}
