package app.paywall.products

import app.billing.BillingClient2
import app.common.retryWithBackoff

/**
 * ProductFetcher is a wrapper around the platform's billing client product querying implementation.
 * It retries the query with [retryWithBackoff] until as many products as requested are returned.
 */
internal object ProductFetcher {
    /**
     * A query counts as successful only when the number returned equals skus.size, including
     * duplicates.
     */
    suspend fun fetchProductsOfType(
        client: BillingClient2,
        skus: List<String>,
        productType: GooglePlayProduct.ProductType,
    ) = retryWithBackoff(
        3,
        resultPredicate = { products -> products.size == skus.size },
    ) {
        client.queryPurchases(skus, productType)
    }
}
