/*
 * Wraps the Play Billing client so callers can query products and past purchases and buy a product
 * as suspend calls. To buy, `purchase` fetches the product details, makes sure the client is
 * connected, launches the billing flow, and then suspends on the `events` channel. The client's
 * listener passes each update to `processPurchases`, which runs in the activity's lifecycle scope,
 * validates each purchase and sends an outcome into that channel. The connection listener sets
 * `isConnected`, and `disconnect` clears `billingClient`. Any later call that needs the client
 * then fails on its `!!`.
 */
package app.billing

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.events.EventListener
import app.paywall.products.GooglePlayProduct
import app.paywall.products.GooglePlayProduct.ProductType
import app.purchase.PurchaseCanceled
import app.purchase.PurchaseCompleted
import app.purchase.PurchaseStarted
import app.purchase.PurchaseVerified
import callback.ResultCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.torrono.app.payment.billing.BillingException
import com.torrono.app.payment.billing.UnknownBillingException
import com.torrono.app.payment.billing.UserCanceledBillingException
import com.torrono.app.payment.billing.ValidationFailureException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel

/**
 * A wrapper around Google's [BillingClient] library.
 */
class PlayBillingManager(
    private val activity: AppCompatActivity,
    private val validator: ReceiptValidator,
    private val eventLogger: EventListener,
    private val logger: ResultCallback
) : BillingClient2 {
    /**
     * Only the connection listener in `startConnection` writes this. `withClient` reads it to
     * decide whether to reconnect before each call.
     */
    private var isConnected = false

    private var billingClient: BillingClient? =
        BillingClient
            .newBuilder(activity)
            .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
            .enablePendingPurchases()
            .build()

    /**
     * A channel that relays results of purchase updates to the waiting [purchase] call.
     */
    private val events = Channel<PurchaseOutcome>()

    /**
     * This method is invoked with `purchases` parameter when purchases are updated. In this chain,
     * it will verify purchases and send back success / failure events via [events]
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // `launchWhenStarted` holds processing until the activity is at least STARTED, so updates
        // that arrive while it is in the background are handled after it returns.
        activity.lifecycleScope.launchWhenStarted { processPurchases(billingResult, purchases) }
    }

    /**
     * Verifies the `purchase` instance and sends success / failure events via [events]
     */
    private suspend fun processPurchases(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (!billingResult.isOk()) {
            val exception = billingResult.responseCode.toBillingException()

            // A user cancellation is not logged as an error, but it is still sent as a failure so
            // that `purchase` can record `PurchaseCanceled` and rethrow.
            if (exception !is UserCanceledBillingException) {
                logger.onSuccess("Error while handling purchases updated")
                logger.onSuccess("  code: ${billingResult.responseCode}")
                logger.onSuccess("  debugMessage: ${billingResult.debugMessage}")
                logger.onError(exception)
            }

            // `events` is a rendezvous channel, so `trySend` delivers only if a `purchase` call is
            // already suspended in `receive`. Otherwise the outcome is dropped.
            events.trySend(PurchaseOutcome.Failure(exception))
            return
        }

        // Pending and already acknowledged purchases are skipped, so a waiting `purchase` call
        // gets no outcome from this update.
        val remoteStateAwarePurchases = purchases.orEmpty()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }

        val skus = remoteStateAwarePurchases.flatMap { it.skus }
        // Prices for every SKU are fetched in a single query and then looked up by SKU inside the
        // loop.
        val prices = queryAllSkuDetails(skus)

        for (purchase in remoteStateAwarePurchases) {
            // Only the first SKU of a purchase is used for events and the price lookup.
            val sku = purchase.skus[0]
            logger.onSuccess("Processing purchase $purchase")
            logger.onSuccess("Acknowledging purchase $purchase")
            eventLogger.onEvent(PurchaseCompleted(sku = sku))

            // Verify the purchase:
            val result = validator.validatePurchase(
                purchase = purchase,
                priceInfo = prices[sku]
            )
            // Any result other than SUCCESS or FAIL sends nothing, which leaves a waiting
            // `purchase` call suspended.
            when (result) {
                PurchaseResult.SUCCESS -> {
                    eventLogger.onEvent(PurchaseVerified(sku = sku))

                    try {
                        events.trySend(PurchaseOutcome.Success(purchase))
                    } catch (e: BillingException) {
                        events.trySend(PurchaseOutcome.Failure(e))
                    }
                }
                PurchaseResult.FAIL -> {
                    events.trySend(PurchaseOutcome.Failure(ValidationFailureException()))
                }
                else -> {}
            }
        }
    }

    /**
     * Ensures the billing client is connected, then invokes the given function.
     */
    private suspend fun <T> withClient(block: suspend BillingClient.() -> T): T {
        // The connection starts lazily. After `onBillingServiceDisconnected` clears the flag, the
        // next call reconnects through `querySubscriptions`, which throws if setup fails.
        if (!isConnected) {
            querySubscriptions()
        }
        return block(billingClient!!)
    }

    private suspend fun BillingClient.startConnection(): BillingResult =
        suspendCoroutine { continuation ->
            startConnection(object : BillingClientStateListener {
                // A continuation may be resumed only once. The flag ignores any later setup
                // callbacks, so after the first one they no longer update `isConnected` either.
                private var tried = false
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (!tried) {
                        tried = true
                        isConnected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                        continuation.resume(billingResult)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    isConnected = false
                }
            })
        }

    /**
     * Returns whatever outcome next arrives on `events`, which is not matched against `sku`. An
     * empty details list makes `first()` throw `NoSuchElementException`.
     */
    override suspend fun purchase(sku: String, type: ProductType): Purchase {
        logger.onSuccess("Purchasing product of type $type: $sku")

        val skuDetails = fetchSkuDetails(listOf(sku), type)
        val flowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(skuDetails.first())
            .build()

        withClient {
            eventLogger.onEvent(PurchaseStarted(sku = sku))

            // Launch the billing flow for this purchase:
            launchBillingFlow(activity, flowParams)
        }

        // Wait for a callback event in onPurchasesUpdated:
        return when (val event = events.receive()) {
            is PurchaseOutcome.Success -> event.purchase
            is PurchaseOutcome.Failure -> {
                if (event.exception is UserCanceledBillingException) {
                    eventLogger.onEvent(PurchaseCanceled())
                }
                // Every failure, including a user cancellation, reaches the caller as an
                // exception.
                throw event.exception
            }
        }
    }

    override suspend fun queryPurchases(skus: List<String>, type: ProductType): List<GooglePlayProduct> {
        // Each returned `SkuDetails` is mapped to a product with the requested type. SKUs that
        // Play does not return are simply missing from the result.
        return fetchSkuDetails(skus, type).map { it.toProduct(type) }
    }

    override suspend fun queryInAppPurchases(): PurchaseHistory {
        return withClient {
            // Both product types are queried in order, and the history is returned only if both
            // queries report OK.
            val inAppResult = queryPurchasesAsync(BillingClient.SkuType.INAPP)
            val subsResult = queryPurchasesAsync(BillingClient.SkuType.SUBS)

            if (!inAppResult.billingResult.isOk() || !subsResult.billingResult.isOk()) {
                // If in-app is OK and subs fails, the subs response code is thrown. If in-app
                // fails, its code is thrown, whatever the subs result is.
                throw when {
                    inAppResult.billingResult.isOk() && !subsResult.billingResult.isOk() ->
                        subsResult.billingResult.responseCode.toBillingException()
                    !inAppResult.billingResult.isOk() ->
                        inAppResult.billingResult.responseCode.toBillingException()
                    else -> UnknownBillingException()
                }
            }
            PurchaseHistory(
                inAppResult.purchasesList,
                subsResult.purchasesList
            )
        }
    }

    /**
     * Starts the billing connection and suspends until setup finishes. A non-OK response is logged
     * and then thrown as the matching billing exception.
     */
    override suspend fun querySubscriptions() {
        logger.onSuccess("Starting connection to billing client...")
        val billingClient = billingClient!!
        with(billingClient.startConnection()) {
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                logger.onSuccess("Encountered error while connecting: $responseCode - $debugMessage")
                throw responseCode.toBillingException()
            }
            logger.onSuccess("Connected!")
        }
    }

    /**
     * Builds a details query for the given SKUs and the product type's SKU type string, then runs
     * it on a connected client.
     */
    private suspend fun fetchSkuDetails(
        skus: List<String>,
        productType: ProductType
    ): List<SkuDetails> {
        logger.onSuccess("Querying products for type $productType: $skus")

        val skuDetailsParams = SkuDetailsParams
            .newBuilder()
            .setType(productType.toSkuTypeString())
            .setSkusList(skus)
            .build()

        return withClient { querySkuDetails(skuDetailsParams) }
            .also { logger.onSuccess("Received products: ${it.map { details -> details.sku }}") }
    }

    /**
     * Ends the connection and drops the client. Call this last, because every other method
     * dereferences `billingClient` with `!!`.
     */
    override fun disconnect() {
        billingClient?.endConnection()
        billingClient = null
    }
}
