/*
 * Either one paywall product with an optional original price, or a default and toggled pair.
 */
package app.paywall

sealed class ProductChoice {

    data class Single(
        val product: PaywallProduct,
        val originalPrice: Price?
    ) : ProductChoice()

    data class TrialToggle(
        val defaultProduct: PaywallProduct,
        val toggledProduct: PaywallProduct
    ) : ProductChoice()
}
