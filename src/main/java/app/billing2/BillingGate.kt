/*
 * Decides whether in-app billing can be used. checkBilling first asks Google Play services whether
 * they are present, then runs querySubscriptions through retryWithBackoff and maps the outcome to
 * one of three BillingResult2 values. Missing Play services or a BillingUnavailableException give
 * BillingUnavailable, a ServiceUnavailableException gives ServiceUnavailable, and a call that
 * returns normally gives BillingAvailable. Any other exception is not caught and leaves
 * checkBilling.
 */
package app.billing2

import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingClient2
import app.common.retryWithBackoff
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.torrono.app.payment.billing.BillingUnavailableException
import com.torrono.app.payment.billing.ServiceUnavailableException

class BillingGate(
    private val activity: AppCompatActivity,
    private val billingClient: BillingClient2,
) {

    sealed class BillingResult2 {
        object BillingUnavailable : BillingResult2()
        object ServiceUnavailable : BillingResult2()
        object BillingAvailable : BillingResult2()
    }

    suspend fun checkBilling(): BillingResult2 {
        if (!isPlayServicesAvailable()) {
            return BillingResult2.BillingUnavailable
        }

        return try {
            // The predicate passed here is the negation of RetryPredicate, so it is true only for
            // a ServiceUnavailableException.
            retryWithBackoff(3, 100L, 1000L, 2.0, exceptionPredicate = { !RetryPredicate(it) }) {
                billingClient.querySubscriptions()
            }
            BillingResult2.BillingAvailable
        } catch (e: BillingUnavailableException) {
            BillingResult2.BillingUnavailable
        } catch (e: ServiceUnavailableException) {
            BillingResult2.ServiceUnavailable
        }
    }

    // A service outage is not retried; any other failure is.
    private object RetryPredicate : (Exception) -> Boolean {
        override fun invoke(error: Exception): Boolean {
            return error !is ServiceUnavailableException
        }
    }

    private fun isPlayServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    }
}
