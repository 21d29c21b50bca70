/*
 * Seeds the store's purchase list, runs the app-start revalidation task over it, and checks the
 * messages it reports through one shared callback. The receipt validator and the revalidator both
 * report to that callback, so the collected list shows the order of checking and failing for each
 * product. Purchases are set on the PlayStoreBilling class itself, and a fresh instance built in
 * the test reads them.
 */
package app.billing2

import app.billing.PurchaseRevalidator
import app.billing.ReceiptValidator
import callback.ResultCallback
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playstore.PlayStoreBilling

/** Purchase revalidation at app start: only unacknowledged purchases go to the receipt server, which refuses one that the store holds as pending. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseRevalidationTest {

    /**
     * Purchases are set on the class, not on an instance, so without this reset one test's
     * purchases would stay visible to later tests in the same process.
     */
    @After
    fun clearAccount() = PlayStoreBilling.setPurchases(emptyList(), emptyList())

    @Test
    fun unacknowledgedPurchaseIsCheckedAndFails() = runBlocking {
        val logged = mutableListOf<String>()
        // Both components get this callback, so `logged` holds their success messages in the order
        // they happened; errors are dropped and cannot fail the test.
        val logger = object : ResultCallback {
            override fun onSuccess(result: String) { logged += result }
            override fun onError(throwable: Throwable) {}
        }
        // Only premium.lifetime has acknowledged false; premium.old is acknowledged, so no message
        // may name it, which the filtered list below checks.
        PlayStoreBilling.setPurchases(listOf(
            Purchase("""{"productId":"premium.lifetime","purchaseState":4,"acknowledged":false}""", "sig"),
            Purchase("""{"productId":"premium.old","purchaseState":1,"acknowledged":true}""", "sig")), emptyList())
        val task = PurchaseRevalidationTask(PurchaseRevalidator(PlayStoreBilling(), ReceiptValidator(logger), logger))
        // run is called inside runBlocking, so it may suspend, and the assertion only sees
        // messages logged before it returns.
        task.run()
        // The filter on "premium." keeps only lines that name a product, so any other messages the
        // callback receives do not affect the comparison.
        assertEquals(listOf("Found unacknowledged purchase premium.lifetime - validating...", "Failed to validate purchase: premium.lifetime"),
            logged.filter { "premium." in it })
    }
}
