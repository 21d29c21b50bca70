/*
 * Queries in-app purchases and keeps only those not yet acknowledged. It fetches details for all
 * their skus in one batch, then hands each purchase, with the details of its first sku, to the
 * validator. Each step, and any exception thrown along the way, is reported to the logger
 * callback.
 */
package app.billing

import callback.ResultCallback
import com.torrono.app.payment.billing.BillingException

/**
 * Revalidates purchases that have not been acknowledged yet.
 */
internal class PurchaseRevalidator constructor(
    private val client: BillingClient2,
    private val validator: ReceiptValidator,
    private val logger: ResultCallback
) {

    /**
     * Will find all unacknowledged purchases, and revalidate them.
     */
    suspend fun revalidatePurchases() {
        logger.onSuccess("Revalidating purchases...")
        try {
            val result = client.queryInAppPurchases()
            val unresolvedPurchases = result.allPurchases.filterNot { it.isAcknowledged }
            // Gathers the skus of every unresolved purchase so that one details query serves the
            // whole loop; the query runs even when this list is empty.
            val allSkus = unresolvedPurchases.flatMap { it.skus.asIterable() }
            val skuDetailsMap = client.queryAllSkuDetails(allSkus)

            unresolvedPurchases.forEach { purchase ->
                val sku = purchase.skus[0] // Only the first sku of a purchase is validated
                logger.onSuccess("Found unacknowledged purchase $sku - validating...")
                // Null when the details query returned no entry for this sku; the validator
                // receives that null unchanged.
                val skuDetails = skuDetailsMap[sku]
                when (validator.validatePurchase(purchase, skuDetails)) {
                    PurchaseResult.SUCCESS -> logger.onSuccess("Successfully validated purchase: $sku")
                    PurchaseResult.FAIL -> logger.onSuccess("Failed to validate purchase: $sku")
                }
            }
        } catch (e: BillingException) {
            logger.onError(e)
        } catch (e: Exception ) {
            logger.onError(e)
        }
    }
}
