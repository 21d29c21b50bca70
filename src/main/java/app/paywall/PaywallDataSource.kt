package app.paywall

interface PaywallDataSource {
    /**
     * The lookup is one sku per call, and the result comes back when the purchase flow ends.
     */
    suspend fun fetchProduct(sku: String): ProductState
}
