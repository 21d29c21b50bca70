package paywall

/**
 * What the paywall reports of its life: viewed, purchase tapped, closed, and errors.
 */
interface PaywallListener {
    suspend fun onPaywallViewed()

    suspend fun onPurchaseTapped()

    suspend fun onPaywallClosed()

    fun onPaywallError(e: Exception)
}
