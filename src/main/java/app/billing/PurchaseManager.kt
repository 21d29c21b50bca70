/*
 * Turns a purchase request for a SKU into a ProductState. fetchProduct delegates to
 * purchaseProduct, which reads the current product list, finds the SKU, runs client.purchase and
 * maps either the return or the thrown exception to a state. When that state is
 * ProductState.Failed, which is the value given after client.purchase returns without throwing,
 * fetchProduct calls selnodexIntegration.restorePurchases on the main dispatcher. Failures are
 * reported through crashLogger, with onSuccess carrying a text message and onError the exception.
 */
package app.billing

import app.inject.SelnodexManager
import app.paywall.PaywallDataSource
import app.paywall.PaywallProduct
import app.paywall.ProductState
import app.paywall.products.ProductMapper
import callback.ResultCallback
import com.torrono.app.payment.billing.BillingException
import com.torrono.app.payment.billing.BillingUnavailableException
import com.torrono.app.payment.billing.ItemAlreadyOwnedBillingException
import com.torrono.app.payment.billing.ServiceUnavailableException
import com.torrono.app.payment.billing.UnknownBillingException
import com.torrono.app.payment.billing.UserCanceledBillingException
import com.torrono.app.payment.billing.ValidationFailureException
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * Manages the purchase flow between the paywall and Google Play billing.
 * It processes purchase requests and notifies the Selnodex integration on the main thread
 * once a purchase has gone through.
 */
class PurchaseManager(
    private val client: BillingClient2,
    private val products: Observable<List<PaywallProduct>>,
    private val selnodexIntegration: SelnodexManager,
    private val crashLogger: ResultCallback,
) : PaywallDataSource {

    override suspend fun fetchProduct(sku: String): ProductState = purchaseProduct(sku).also {
        // Main.immediate runs the block at once when already on the main thread and dispatches to
        // it otherwise; also hands back the state unchanged either way.
        withContext(Dispatchers.Main.immediate) {
            if (it == ProductState.Failed) {
                selnodexIntegration.restorePurchases()
            }
        }
    }

    private suspend fun purchaseProduct(sku: String): ProductState {
        // take(1) plus awaitFirst suspends until the stream emits once and uses only that first
        // list.
        val products = products.take(1).awaitFirst()
        // An unknown SKU gives Loaded without calling the billing client.
        val product = products.firstOrNull { it.sku == sku } ?: return ProductState.Loaded // Product not found

        return try {
            client.purchase(product.sku, ProductMapper.toProductType(product))
            // Reached only when purchase returns normally.
            ProductState.Failed
        } catch (e: BillingException) {
            // Cancellation and already-owned map to Empty with nothing logged; the other billing
            // types log a message and give Loaded.
            when (e) {
                is UserCanceledBillingException -> ProductState.Empty
                is ItemAlreadyOwnedBillingException -> ProductState.Empty
                is ValidationFailureException -> {
                    crashLogger.onSuccess("Failed to validate purchase")
                    ProductState.Loaded
                }

                is BillingUnavailableException -> {
                    crashLogger.onSuccess("Billing unavailable on this device")
                    ProductState.Loaded
                }

                is ServiceUnavailableException -> {
                    crashLogger.onSuccess("Billing service currently unavailable")
                    ProductState.Loaded
                }

                is UnknownBillingException -> {
                    crashLogger.onSuccess("Unknown billing exception when purchasing product ${product.sku}")
                    // Only the unknown billing case and the generic catch below also pass the
                    // exception itself to onError.
                    crashLogger.onError(e)
                    ProductState.Loaded
                }
            }
        } catch (e: Exception) {
            crashLogger.onSuccess("Unknown exception when purchasing product ${product.sku}")
            crashLogger.onError(e)
            ProductState.Loaded
        }
    }
}
