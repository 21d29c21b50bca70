package app.billing

import com.android.billingclient.api.Purchase
import com.torrono.app.payment.billing.BillingException

/**
 * The outcome of a purchase flow that PlayBillingManager relays from onPurchasesUpdated to the waiting purchase call.
 */
internal sealed class PurchaseOutcome {
    class Success(val purchase: Purchase) : PurchaseOutcome()

    class Failure(val exception: BillingException) : PurchaseOutcome()
}
