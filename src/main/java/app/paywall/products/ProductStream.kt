/*
 * Builds a live list of paywall products. Product configs keyed by SKU are merged from defaults
 * and remote overrides, split by type, queried from the billing client and paired back with their
 * configs by SKU. Configs with no returned product are reported to crashLogger and dropped. The
 * surviving pairs are re-mapped to products each time the language emits, and any error ends the
 * stream with an empty list.
 */
package app.paywall.products

import app.billing.BillingClient2
import app.billing.di.RemoteConfigExtensionsKt
import app.common.Language
import app.paywall.PaywallProduct
import app.remoteconfig.RemoteConfigStore
import callback.ResultCallback
import com.torrono.paywall.ProductRemoteConfig
import com.torrono.paywall.ProductsRemoteConfig
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * ProductStream is used to keep track of result from client.queryPurchases reactively.
 */
internal class ProductStream constructor(
    private val language: Observable<Language>,
    private val remoteConfigs: RemoteConfigStore,
    private val client: BillingClient2,
    private val crashLogger: ResultCallback,
) {
    /**
     * defer rebuilds the whole chain for each subscriber, so remote config is read at subscription
     * time rather than at construction. onErrorReturn emits one empty list and then completes, so
     * no further language updates arrive after a failure.
     */
    fun productStream(): Observable<List<PaywallProduct>> =
        Observable
            .defer { buildProductStream() }
            .doOnError {
                crashLogger.onSuccess("Error while observing products stream - returning no products")
                crashLogger.onError(it)
            }
            .onErrorReturn { emptyList() }

    /**
     * The billing query runs once per subscription. switchMap only re-maps the cached pairs on
     * each language emission and does not query again.
     */
    private fun buildProductStream(): Observable<List<PaywallProduct>> =
        RemoteConfigExtensionsKt.productsConfig(remoteConfigs)
            .let { overrideConfig ->
                val defaultConfigs = ProductsRemoteConfig.default.products
                // In a Kotlin map plus, override entries replace defaults with the same key. For
                // example, default {a: X} plus override {a: Y, b: Z} gives {a: Y, b: Z}.
                defaultConfigs + overrideConfig.products
            }
            .let { productConfigs ->
                fetchProducts(productConfigs)
                    .map { products -> combineWithSkus(productConfigs, products) }
                    .doOnSuccess { reportMissingSkusInstance(productConfigs, it) }
            }
            .map { filterPairsWithProduct(it) }
            .toObservable()
            .switchMap { idToProductToSkuDetails ->
                language.map { language -> toProductList(idToProductToSkuDetails, language) }
            }
            .startWith(Observable.empty())

    private fun toProductList(
        idToProductToSkuDetails: Map<String, Pair<ProductRemoteConfig, GooglePlayProduct>>,
        language: Language,
    ): List<PaywallProduct> {
        // Each pair's config subtype chooses the mapper. Only the values are kept, because the id
        // is already passed into the mapper.
        return idToProductToSkuDetails.mapValues { (id, productToSkuDetails) ->
            when (val productConfig = productToSkuDetails.first) {
                is ProductRemoteConfig.InApp ->
                    ProductMapper.toInAppProduct(productToSkuDetails.second, id, productConfig, language)
                is ProductRemoteConfig.Subscription ->
                    ProductMapper.toSubscriptionProduct(productToSkuDetails.second, id, productConfig, language)
            }
        }.values.toList()
    }

    private fun fetchProducts(
        products: Map<String, ProductRemoteConfig>,
    ): Single<List<GooglePlayProduct>> {
        // Get products SKU
        val inApps = products.filterValues { it is ProductRemoteConfig.InApp }
        // Map keys are SKUs here, since combineWithSkus matches products to configs by sku equal
        // to the key.
        val subscriptions = products.filterValues { it is ProductRemoteConfig.Subscription }
        val inAppSkus = inApps.keys.toList()
        val subscriptionSkus = subscriptions.keys.toList()
        crashLogger.onSuccess("Querying products for product stream: $inAppSkus, $subscriptionSkus")
        // The two queries run one after another in a single coroutine. Each one is retried through
        // ProductFetcher until the returned count equals the requested SKU count. Result order
        // does not matter because products are later looked up by SKU.
        return rxSingle {
            val inAppProducts =
                ProductFetcher.fetchProductsOfType(client, inAppSkus, GooglePlayProduct.ProductType.IN_APP)
            val subscriptionProducts =
                ProductFetcher.fetchProductsOfType(client, subscriptionSkus, GooglePlayProduct.ProductType.SUBSCRIPTION)
            subscriptionProducts + inAppProducts
        }
    }

    /**
     * Take [GooglePlayProduct]s from [skuDetails] and pair them with the
     * corresponding [products] config - based on the SKU.
     * @param products the products config, mapped by product ID.
     * @param skuDetails a list of [GooglePlayProduct] from the BillingClient.
     *
     * @return a map of pairs: key: the product ID, value: <product config,
     * SKU details>.
     */
    private fun combineWithSkus(
        products: Map<String, ProductRemoteConfig>,
        skuDetails: List<GooglePlayProduct>,
    ): Map<String, Pair<ProductRemoteConfig, GooglePlayProduct?>> {
        // find returns the first product with a matching SKU, or null when the billing client
        // returned none.
        return products.map { (productId, product) ->
            productId to Pair(
                product,
                skuDetails.find { it.sku == productId },
            )
        }.toMap()
    }

    private fun reportMissingSkusInstance(
        products: Map<String, ProductRemoteConfig>,
        skuDetails: Map<String, Pair<ProductRemoteConfig, GooglePlayProduct?>>,
    ) {
        // These are the config keys that got no product back. They are only logged here and
        // removed later by filterPairsWithProduct.
        val missingSkus = skuDetails.filterValues { it.second == null }.map { it.key }
        if (missingSkus.isNotEmpty()) {
            crashLogger.onSuccess("Some SKUs not found")
            crashLogger.onError(MissingSkusException(missingSkus))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun filterPairsWithProduct(
        skuDetails: Map<String, Pair<ProductRemoteConfig, GooglePlayProduct?>>,
    ): Map<String, Pair<ProductRemoteConfig, GooglePlayProduct>> {
        // The null products are filtered out first, which is what makes the unchecked cast to a
        // non-null pair match the actual values.
        return skuDetails
            .filterValues { it.second != null }
            .mapValues { it.value as Pair<ProductRemoteConfig, GooglePlayProduct> }
    }
}
