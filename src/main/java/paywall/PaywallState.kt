/*
 * Models the paywall screen as Initial, Loading or Loaded. A Loaded screen carries the product
 * showcase, whether it may be closed, and a nested purchase progress.
 */
package paywall

import app.paywall.ProductChoice

sealed class PaywallState {
    object Initial : PaywallState()

    object Loading : PaywallState()

    data class Loaded(
        val productShowcase: ProductChoice,
        val purchaseState: PurchaseState = PurchaseState.Idle,
        val isClosable: Boolean,
    ) : PaywallState() {
        /**
         * Purchase progress starts as Idle by default, and its Error case carries the kind of
         * failure.
         */
        sealed class PurchaseState {
            object Idle : PurchaseState()

            object Purchased : PurchaseState()

            object Purchasing : PurchaseState()

            data class Error(val errorType: ErrorType) : PurchaseState() {
                enum class ErrorType { NETWORK_ERROR, PURCHASE_FAILED }
            }
        }
    }
}
