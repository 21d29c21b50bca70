// Stand-in for the Play Store's billing service, which is not here (com.android.billingclient:billing 5.1.0 is
// served, but the store it binds to is not), at the level of app.billing.BillingClient2: the calls that
// app.billing2.BillingGate and the purchase code make. Billing is available and nothing is bought; only a test's own
// call to setPurchases puts purchases on the account. A purchase flow ends as cancelled by the user.
package playstore

import app.billing.BillingClient2
import app.billing.PurchaseHistory
import app.paywall.products.GooglePlayProduct
import com.android.billingclient.api.Purchase
import com.torrono.app.payment.billing.UserCanceledBillingException

class PlayStoreBilling : BillingClient2 {

    override suspend fun querySubscriptions() {
    }

    override suspend fun queryInAppPurchases(): PurchaseHistory = PurchaseHistory(inAppPurchases, subscriptionPurchases)

    override suspend fun queryPurchases(skus: List<String>, type: GooglePlayProduct.ProductType): List<GooglePlayProduct> =
        emptyList()

    override suspend fun purchase(sku: String, type: GooglePlayProduct.ProductType): Purchase =
        throw UserCanceledBillingException()

    override fun disconnect() {
    }

    companion object {
        private var inAppPurchases: List<Purchase> = emptyList()
        private var subscriptionPurchases: List<Purchase> = emptyList()

        /** For tests only: the purchases the account holds from now on. */
        @JvmStatic
        fun setPurchases(inApp: List<Purchase>, subscriptions: List<Purchase>) {
            inAppPurchases = inApp
            subscriptionPurchases = subscriptions
        }
    }
}
