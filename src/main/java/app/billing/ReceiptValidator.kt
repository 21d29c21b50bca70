/*
 * Sends a Google Play purchase to the Firebase callable function "validateGooglePlayReceipt" and
 * reduces the outcome to PurchaseResult.SUCCESS or FAIL. validatePurchase wraps validateWithRetry,
 * which runs callValidateFunction under retryWithBackoff; any exception that escapes the retries
 * is logged through crashLogger and becomes FAIL.
 */
package app.billing

import app.common.retryWithBackoff
import app.paywall.Price
import callback.ResultCallback
import com.android.billingclient.api.Purchase
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import java.io.IOException

/**
 * Validates a Google Play purchase receipt server-side.
 */
class ReceiptValidator(private val crashLogger: ResultCallback) {

    /**
     * Validates the Google Play purchase on the server.
     * Retries the validation with backoff; failures are logged and reported as [PurchaseResult.FAIL].
     */
    suspend fun validatePurchase(purchase: Purchase, priceInfo: Price?): PurchaseResult {
        crashLogger.onSuccess("Using new receipt validation method")
        return try {
            // SUCCESS only means the call completed without throwing; the function's response is
            // never read.
            validateWithRetry(purchase, priceInfo)
            PurchaseResult.SUCCESS
        } catch (e: Exception) {
            logValidationError(e)
            PurchaseResult.FAIL
        }
    }

    private fun logValidationError(e: Exception) {
        crashLogger.onSuccess("Error while validating purchase")
        crashLogger.onError(e)

        when (e) {
            is IOException -> {
            }

            is FirebaseFunctionsException -> {
                // If we reach this point, receipt validation has failed.
            }
        }
    }

    /**
     * Passes at most 3 attempts, a 2000 ms starting delay scaled by 2.0 up to 10000 ms, and a
     * predicate that is true only for IOException.
     */
    private suspend fun validateWithRetry(purchase: Purchase, priceInfo: Price?) = retryWithBackoff(
        maxAttempts = 3,
        delayMs = 2000,
        maxDelayMs = 10000,
        factor = 2.0,
        exceptionPredicate = { it is IOException },
    ) {
        callValidateFunction(purchase, priceInfo)
    }

    private suspend fun callValidateFunction(purchase: Purchase, priceInfo: Price?) {
        val purchaseData = mutableMapOf<String, Any>(
            "packageName" to purchase.packageName,
            "sku" to purchase.skus[0],
            "purchaseToken" to purchase.purchaseToken,
            "originalJson" to purchase.originalJson,
            "signature" to purchase.signature,
        )

        // Price fields are added only when priceInfo is non-null.
        priceInfo?.let {
            purchaseData["priceAmount"] = it.amountRaw
            purchaseData["priceCurrency"] = it.currency.currencyCode
        }

        val functions = Firebase.functions
        val callable = functions.getHttpsCallable("validateGooglePlayReceipt")
        // await suspends until the Task finishes and rethrows its failure, which is what reaches
        // the retry logic and validatePurchase.
        callable.call(purchaseData).await()
    }
}
