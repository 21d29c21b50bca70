package app.billing

import app.paywall.Price
import app.paywall.products.GooglePlayProduct
import app.paywall.products.GooglePlayProduct.ProductType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.torrono.app.payment.billing.BillingException
import com.torrono.app.payment.billing.BillingUnavailableException
import com.torrono.app.payment.billing.ItemAlreadyOwnedBillingException
import com.torrono.app.payment.billing.ServiceUnavailableException
import com.torrono.app.payment.billing.UnknownBillingException
import com.torrono.app.payment.billing.UserCanceledBillingException
import java.util.Currency
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Translates a numeric Google Play billing response code into its matching [BillingException] type.
 * Mapping rules:
 *  - `BillingClient.BillingResponseCode.USER_CANCELED` (1) -> [UserCanceledBillingException]
 *  - `BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE` (2) -> [ServiceUnavailableException]
 *  - `BillingClient.BillingResponseCode.BILLING_UNAVAILABLE` (3) -> [BillingUnavailableException]
 *  - `BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED` (7) -> [ItemAlreadyOwnedBillingException]
 *  - `-3` -> [ServiceUnavailableException]
 *  - Anything else -> [UnknownBillingException] containing the raw code.
 *
 * @receiver The raw Google Play Billing error code from billing operations (purchase / query / consume).
 * @return A specific [BillingException] subtype; never null / never throws.
 */
internal fun Int.toBillingException(): BillingException = when (this) {
    // These codes are matched before the catch-all, so PurchaseManager gets the types it maps to
    // Empty without logging.
    BillingResponseCode.USER_CANCELED -> UserCanceledBillingException()
    BillingResponseCode.ITEM_ALREADY_OWNED -> ItemAlreadyOwnedBillingException()
    // Both this code and -3 below map to ServiceUnavailableException, so callers cannot tell them
    // apart.
    BillingResponseCode.SERVICE_UNAVAILABLE -> ServiceUnavailableException()
    -3 -> ServiceUnavailableException()
    BillingResponseCode.BILLING_UNAVAILABLE -> BillingUnavailableException()
    else -> UnknownBillingException(this)
}

/**
 * Checks if a BillingResult has response code 0 (success).
 *
 * @return `true` if the Google Play response code indicates success
 *         ([BillingResponseCode.OK]), `false` otherwise.
 */
internal fun BillingResult.isOk(): Boolean = responseCode == BillingResponseCode.OK

/**
 * Queries SKU details from Google Play Billing and returns the list.
 * On a non-OK response the coroutine fails with the matching [BillingException].
 */
internal suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): List<SkuDetails> = suspendCoroutine { continuation ->
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // A null list on an OK response becomes an empty list, so callers never receive null.
            continuation.resume(skuDetailsList ?: emptyList())
        } else {
            // The non-OK code is turned into a typed exception, so the caller sees it thrown from
            // querySkuDetails.
            continuation.resumeWithException(billingResult.responseCode.toBillingException())
        }
    }
}

/**
 * Converts a product type to its corresponding Google Play Billing SKU type string.
 *
 * @receiver product type to convert.
 * @return The matching SKU type string (`"subs"` for subscriptions, `"inapp"` for in-app products).
 */
internal fun ProductType.toSkuTypeString(): String = when (this) {
    ProductType.SUBSCRIPTION -> SkuType.SUBS
    ProductType.IN_APP -> SkuType.INAPP
}

/**
 * Extracts the price from a [SkuDetails] object and converts it into a [Price] domain model.
 *
 * @receiver The Google Play [SkuDetails] object.
 * @return A [Price] object containing the price amount and currency.
 */
private fun SkuDetails.toPrice(): Price = Price(priceAmountMicros, Currency.getInstance(priceCurrencyCode))

/**
 * Converts a SkuDetails object to a GooglePlayProduct object.
 *
 * @param type The type of the product (e.g., SUBSCRIPTION or IN_APP).
 * @return A GooglePlayProduct object representing the SkuDetails.
 */
internal fun SkuDetails.toProduct(type: ProductType): GooglePlayProduct = GooglePlayProduct(
    sku,
    type,
    toPrice(),
    freeTrialPeriod.ifBlank { null },
)

/**
 * Retrieves product details for a list of product IDs from the billing client.
 *
 * This function queries both in-app and subscription SKUs and combines the results.
 *
 * @param skus The list of product IDs to query details for.
 * @return A Map where keys are product IDs and values are their prices.
 */
internal suspend fun BillingClient2.queryAllSkuDetails(skus: List<String>): Map<String, Price?> {
    // Every sku is looked up under both types. A sku missing from one catalog simply adds nothing
    // from that query.
    val inAppDetails = queryPurchases(skus, ProductType.IN_APP)
    val subscriptionDetails = queryPurchases(skus, ProductType.SUBSCRIPTION)
    // In-app results come first. If a sku appears in both lists, associate keeps the later
    // subscription price.
    val allDetails = inAppDetails + subscriptionDetails
    // Skus that neither query finds are left out of the map rather than mapped to null, even
    // though the value type allows null.
    return allDetails.associate { it.sku to it.price }
}
