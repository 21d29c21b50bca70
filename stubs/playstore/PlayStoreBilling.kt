// Stand-in for the Play Store's billing service, which is not here (com.android.billingclient:billing 5.1.0 is
// served, but the store it binds to is not), at the level of app.billing.BillingClient2: the calls that
// app.billing2.BillingGate and the purchase code make. Billing is available (unless a test's own call sets
// serviceDown) and nothing is bought; only a test's own call to setPurchases puts purchases on the account. A purchase
// flow ends as cancelled by the user, unless a test's own call sets purchaseFlow. The store's product list is the
// store's data: empty until the launcher (launch.store) or a test loads it with loadJson.
package playstore

import app.billing.BillingClient2
import app.billing.PurchaseHistory
import app.paywall.products.GooglePlayProduct
import com.android.billingclient.api.Purchase
import com.torrono.app.payment.billing.ServiceUnavailableException
import com.torrono.app.payment.billing.UserCanceledBillingException
import app.paywall.Price
import org.json.JSONObject
import java.util.Currency

class PlayStoreBilling : BillingClient2 {

    override suspend fun querySubscriptions() {
        if (serviceDown) throw ServiceUnavailableException()
    }

    override suspend fun queryInAppPurchases(): PurchaseHistory = PurchaseHistory(inAppPurchases, subscriptionPurchases)

    override suspend fun queryPurchases(skus: List<String>, type: GooglePlayProduct.ProductType): List<GooglePlayProduct> =
        products.filter { it.first == type && it.second.sku in skus }.map { it.second }

    override suspend fun purchase(sku: String, type: GooglePlayProduct.ProductType): Purchase =
        purchaseFlow?.invoke(sku) ?: throw UserCanceledBillingException()

    override fun disconnect() {
    }

    companion object {
        private var inAppPurchases: List<Purchase> = emptyList()
        private var subscriptionPurchases: List<Purchase> = emptyList()
        private var products: List<Pair<GooglePlayProduct.ProductType, GooglePlayProduct>> = emptyList()

        /** For tests only: the store's billing service is down. */
        @JvmStatic
        var serviceDown = false

        /** For tests only: how a purchase flow of the sku ends (the purchase, or a billing error thrown); cancelled when null. */
        @JvmStatic
        var purchaseFlow: ((String) -> Purchase)? = null

        /**
         * The store's products, replacing those it held: a JSON object by sku, each
         * {"type": "subscription" or "inapp", "priceMicros": 59990000, "currency": "EUR", "trialPeriod": "P1W" (optional)}.
         */
        @JvmStatic
        fun loadJson(json: String) {
            val all = JSONObject(json)
            products = all.keys().asSequence().map { sku ->
                val product = all.getJSONObject(sku)
                val type = if (product.getString("type") == "subscription") GooglePlayProduct.ProductType.SUBSCRIPTION
                    else GooglePlayProduct.ProductType.IN_APP
                type to GooglePlayProduct(sku, type, Price(product.getLong("priceMicros"), Currency.getInstance(product.getString("currency"))),
                    product.optString("trialPeriod").ifEmpty { null })
            }.toList()
        }

        /** Whether the account holds a bought (not pending) purchase of the sku under the token: what the store tells the app's server. */
        @JvmStatic
        fun holds(purchaseToken: String, sku: String): Boolean = (inAppPurchases + subscriptionPurchases).any {
            it.purchaseToken == purchaseToken && sku in it.skus && it.purchaseState == Purchase.PurchaseState.PURCHASED
        }

        /** For tests only: the purchases the account holds from now on. */
        @JvmStatic
        fun setPurchases(inApp: List<Purchase>, subscriptions: List<Purchase>) {
            inAppPurchases = inApp
            subscriptionPurchases = subscriptions
        }
    }
}
