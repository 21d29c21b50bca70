package app.billing

import android.content.Context
import android.widget.Toast
import app.paywall.products.GooglePlayProduct
import app.paywall.products.GooglePlayProduct.ProductType
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.delay

/**
 * Stub implementation of [BillingClient2].
 * Shows a [Toast] indicating the purchase attempt was started, and returns a predefined
 * purchase result after a delay.
 */
class StubBillingClient(private val context: Context) : BillingClient2 {
    /**
     * Initiates a purchase flow for a given SKU and product type.
     * @param sku The SKU of the product to purchase.
     * @param type The type of the product to purchase.
     */
    override suspend fun purchase(sku: String, type: ProductType): Purchase {
        // The toast only shows which sku was requested, and no store purchase flow is started.
        Toast.makeText(context, "SKU: $sku", Toast.LENGTH_LONG).show()
        // Callers stay suspended for one second, as they would during a real purchase.
        delay(1000)
        // Every call returns the same fixed Purchase, whatever the sku or type.
        return Purchase("{}", "")
    }

    override suspend fun querySubscriptions() {
        return
    }

    /**
     * Queries available products of a specific type, filtered by SKU.
     *
     * This function simulates a query to the store to retrieve details for
     * products that are available for purchase. It filters the product catalog
     * based on the requested product type and the provided SKUs.
     *
     * @param skus A list of SKUs to look for.
     * @param type The type of products to be queried (e.g., in-app or subscription),
     *             as defined by [ProductType].
     * @return A list of [GooglePlayProduct] that match the given SKUs and type.
     */
    override suspend fun queryPurchases(skus: List<String>, type: ProductType): List<GooglePlayProduct> {
        // Results come from the local ProductCatalog, never the store. The exhaustive when needs a
        // branch for each ProductType.
        val catalog = when (type) {
            ProductType.SUBSCRIPTION -> ProductCatalog.getSubscriptionProducts()
            ProductType.IN_APP -> ProductCatalog.getInAppProducts()
        }
        // Skus not in the catalog are dropped, so the result can be shorter than skus. An empty
        // skus list gives an empty list.
        return catalog.filter { it.sku in skus }
    }

    /**
     * This never returns null and always reports empty histories.
     */
    override suspend fun queryInAppPurchases(): PurchaseHistory {
        return PurchaseHistory(
            emptyList<Purchase>(),
            emptyList<Purchase>(),
        )
    }

    override fun disconnect() {
        return
    }
}
