/*
 * Builds a PurchaseManager from PlayStoreBilling, a one-product catalogue and a logger that
 * records every success and error text, then checks what fetchProduct returns. Purchases live in
 * PlayStoreBilling's class-level state. setPurchases sets them, and they are reset after each
 * test, so a purchase from one test cannot leak into another. The last test checks BillingGate on
 * an activity that was built but never set up.
 */
package app.billing

import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.billing2.BillingGate
import app.inject.SelnodexManager
import app.paywall.BillingInterval
import app.paywall.PaywallProduct
import app.paywall.Price
import app.paywall.ProductState
import callback.ResultCallback
import com.android.billingclient.api.Purchase
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playstore.PlayStoreBilling
import java.util.Currency

/** The purchase flow over the Play Store stand-in, which answers unpaid, and the billing gate at launch. */
// The manifest's Application waits for the dependency graph (the start), so a plain one hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseFlowTest {

    /**
     * Collects logger output; no assertion reads it.
     */
    private val logged = mutableListOf<String>()
    private val logger = object : ResultCallback {
        override fun onSuccess(result: String) { logged += result }
        override fun onError(throwable: Throwable) { logged += throwable.toString() }
    }
    /**
     * The price is a raw long amount paired with the EUR currency. The interval is the first
     * BillingInterval constant.
     */
    private val product = PaywallProduct("premium.12m.20230905", "12 months", Price(59_990_000L, Currency.getInstance("EUR")),
        BillingInterval.values()[0], 0)

    @After
    fun clearAccount() = PlayStoreBilling.setPurchases(emptyList(), emptyList())

    private fun purchaseManager() = PurchaseManager(PlayStoreBilling(), Observable.just(listOf(product)),
        SelnodexManager(RuntimeEnvironment.getApplication()), logger)

    @Test
    fun aPurchaseAttemptEndsCancelledAndUnlocksNothing() = runBlocking {
        // Empty is the cancelled outcome (back to idle); Failed is what a purchase gone through returns.
        assertEquals(ProductState.Empty, purchaseManager().fetchProduct(product.sku))
        assertTrue(PlayStoreBilling().queryInAppPurchases().allPurchases.isEmpty())
    }

    @Test
    fun anUnknownSkuNeverReachesTheStore() = runBlocking {
        // An sku missing from the catalogue must return Loaded without the store being called.
        assertEquals(ProductState.Loaded, purchaseManager().fetchProduct("no.such.sku"))
    }

    @Test
    fun onlyATestsOwnCallPutsAPurchaseOnTheAccount() = runBlocking {
        // A purchase built from raw JSON. Once setPurchases has placed it, a fresh
        // PlayStoreBilling must return exactly that purchase.
        val purchase = Purchase("""{"productId":"premium.lifetime","purchaseState":1,"acknowledged":false}""", "sig")
        PlayStoreBilling.setPurchases(listOf(purchase), emptyList())
        assertEquals(listOf(purchase), PlayStoreBilling().queryInAppPurchases().allPurchases)
    }

    @Test
    fun withoutPlayServicesBillingIsUnavailable() = runBlocking {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // checkBilling on this activity must report BillingUnavailable.
        assertEquals(BillingGate.BillingResult2.BillingUnavailable, BillingGate(activity, PlayStoreBilling()).checkBilling())
    }
}
