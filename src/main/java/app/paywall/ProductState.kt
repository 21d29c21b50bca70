/*
 * Three stateless outcomes for products: empty, loaded or failed.
 */
package app.paywall

sealed class ProductState {

    object Empty : ProductState()

    object Loaded : ProductState()

    object Failed : ProductState()
}
