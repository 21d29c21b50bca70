/*
 * The test builds the paywall from one product. PaywallStreams combines the product list, an empty
 * resource and a release RemoteConfigManager, and the first configuration it emits is taken
 * blocking. That configuration is handed to PaywallViewModel in an RxJava 3 Observable, and
 * PaywallScreen is composed from the view model's state in a bare ComponentActivity. The main
 * looper is idled between steps so composition and callbacks run, and the screen is read and
 * clicked through its semantics nodes.
 */
package paywall

import launcher.Launch
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.billing.PurchaseManager
import app.common.BuildType
import app.inject.SelnodexManager
import app.paywall.BillingInterval
import app.paywall.PaywallProduct
import app.paywall.Price
import app.remoteconfig.RemoteConfigManager
import callback.ResultCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import paywall2.PaywallStreams
import playstore.PlayStoreBilling
import r4.Resource
import java.util.Currency

/** The paywall screen over its view model, the paywall streams of the default remote config and the unpaid Play Store stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaywallScreenTest {

    private val logger = object : ResultCallback {
        override fun onSuccess(result: String) {}
        override fun onError(throwable: Throwable) {}
    }
    /**
     * Set only by the listener's onPurchaseTapped, so it shows that the purchase click reached the
     * listener.
     */
    private var purchaseTapped = false
    private val listener = object : PaywallListener {
        override suspend fun onPaywallViewed() {}
        override suspend fun onPurchaseTapped() { purchaseTapped = true }
        override suspend fun onPaywallClosed() {}
        override fun onPaywallError(e: Exception) {}
    }
    // The default remote config offers this one product.
    private val product = PaywallProduct("premium.12m.20230905.trial", "12 months", Price(59_990_000L, Currency.getInstance("EUR")),
        BillingInterval.values()[0], 7)

    @Test
    fun showsTheProductAndAnUnpaidPurchaseGrantsNothing() {
        // The same one-product list feeds both the paywall streams and PurchaseManager.
        val products = Observable.just(listOf(product))
        val remoteConfigs = RemoteConfigManager(BuildType.RELEASE, FirebaseRemoteConfig.getInstance(), logger)
        val configuration = PaywallStreams(products, Observable.just(Resource.Empty.INSTANCE), remoteConfigs, logger).paywallStream()
        // blockingFirst waits for the first configuration; the cast fails if it is not an
        // app.paywall.PaywallConfiguration.
        val viewModel = PaywallViewModel(io.reactivex.rxjava3.core.Observable.just(configuration.blockingFirst() as app.paywall.PaywallConfiguration),
            PurchaseManager(PlayStoreBilling(), products, SelnodexManager(RuntimeEnvironment.getApplication()), logger), listener)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PaywallScreenKt.PaywallScreen(viewModel.getState(), { viewModel.purchase(it) }, { viewModel.onCloseClicked() },
                { viewModel.clearError() }, currentComposer, 0, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // The failure message lists every text on screen; the check passes if any text contains
        // the product's price as PaywallPriceFormatter formats it.
        assertTrue(Launch.texts(root).toString(), Launch.texts(root).any { app.paywall.PaywallPriceFormatter.formatPrice(product.price) in it })

        // Takes the last node that has a click action and some text and invokes that action
        // directly; a null action fails with an exception.
        Launch.nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && Launch.texts(it).isNotEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.getState() as PaywallState.Loaded
        assertTrue(purchaseTapped)
        assertEquals(PaywallState.Loaded.PurchaseState.Idle, state.purchaseState)
        // A fresh PlayStoreBilling is queried, run blocking because the call suspends, and it must
        // report no purchases.
        assertTrue(runBlocking { PlayStoreBilling().queryInAppPurchases() }.allPurchases.isEmpty())
    }
}
