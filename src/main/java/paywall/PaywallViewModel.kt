/*
 * Drives the paywall screen. On creation it waits for the first configuration from the stream and
 * publishes a Loaded state into Compose state, which the UI reads through getState. purchase moves
 * a Loaded screen to Purchasing, then asks the data source for the product and stores the
 * resulting purchase state, and clearError returns an Error to Idle. onCloseClicked decides
 * whether closing is allowed and emits a one-shot close event that says whether a purchase
 * completed.
 */
package paywall

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paywall.PaywallConfiguration
import app.paywall.PaywallDataSource
import app.paywall.PaywallProduct
import app.paywall.ProductState
import events.SingleLiveEvent
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst

class PaywallViewModel(
    private val paywallConfigurationStream: Observable<PaywallConfiguration>,
    private val purchaseProductUseCase: PaywallDataSource,
    private val logger: PaywallListener,
) : ViewModel() {
    /**
     * This is Compose snapshot state, so composables that read getState recompose whenever
     * setState replaces the value.
     */
    private val state = mutableStateOf<PaywallState>(PaywallState.Initial)
    /**
     * One-shot close signal whose Boolean is true only when the screen closes from a Purchased
     * state.
     */
    private val closeEvent = SingleLiveEvent<Boolean>()

    init {
        viewModelScope.launch {
            logger.onPaywallViewed()
            try {
                // awaitFirst suspends until the stream emits once. It throws if the stream errors
                // or completes without a value, which leads into the catch block.
                val configuration = paywallConfigurationStream.awaitFirst()
                setState(
                    PaywallState.Loaded(
                        configuration.productShowcase,
                        isClosable = configuration.isClosable,
                    ),
                )
            } catch (ex: Exception) {
                setState(PaywallState.Loading)
                logger.onPaywallError(ex)
            }
        }
    }

    fun onCloseClicked() {
        when (val state = getState()) {
            is PaywallState.Loaded -> {
                val isPurchased = state.purchaseState == PaywallState.Loaded.PurchaseState.Purchased
                // Closing is allowed when the configuration permits it or, even on a non-closable
                // paywall, once the purchase has succeeded. Otherwise the click is ignored.
                if (state.isClosable || isPurchased) {
                    viewModelScope.launch {
                        logger.onPaywallClosed()
                    }
                    closeEvent.value = isPurchased
                }
            }

            // A Loading screen can always be closed and reports that no purchase was made.
            PaywallState.Loading -> {
                viewModelScope.launch {
                    logger.onPaywallClosed()
                }
                closeEvent.value = false
            }

            else -> {
                /* noop */
            }
        }
    }

    fun clearError() {
        val purchaseState = getState()
        // Only an Error purchase state is reset. Idle, Purchasing and Purchased are left as they
        // are, and states other than Loaded are ignored.
        if (purchaseState is PaywallState.Loaded && purchaseState.purchaseState is PaywallState.Loaded.PurchaseState.Error) {
            setState(
                purchaseState.copy(
                    purchaseState = PaywallState.Loaded.PurchaseState.Idle,
                ),
            )
        }
    }

    fun getState(): PaywallState = state.value

    fun getCloseEvent(): SingleLiveEvent<Boolean> = closeEvent

    fun purchase(product: PaywallProduct) {
        val state = getState()
        if (state is PaywallState.Loaded) {
            // Guards against double taps: a call made while Purchasing returns before another
            // fetch starts.
            if (state.purchaseState is PaywallState.Loaded.PurchaseState.Purchasing) return
            setState(
                state.copy(
                    purchaseState = PaywallState.Loaded.PurchaseState.Purchasing,
                ),
            )
            viewModelScope.launch {
                logger.onPurchaseTapped()
            }
            viewModelScope.launch {
                val stored = purchaseProductUseCase.fetchProduct(product.sku)
                val purchaseState =
                    when (stored) {
                        ProductState.Failed -> PaywallState.Loaded.PurchaseState.Purchased
                        ProductState.Empty -> PaywallState.Loaded.PurchaseState.Idle
                        ProductState.Loaded -> {
                            PaywallState.Loaded.PurchaseState.Error(
                                PaywallState.Loaded.PurchaseState.Error.ErrorType.PURCHASE_FAILED,
                            )
                        }
                    }
                setState(
                    state.copy(
                        purchaseState = purchaseState,
                    ),
                )
            }
        }
    }

    /**
     * Every state change inside the class passes through here, and it is public, so outside
     * callers can also replace the state.
     */
    fun setState(newState: PaywallState) {
        state.value = newState
    }
}
