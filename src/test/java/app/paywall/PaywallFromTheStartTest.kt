package app.paywall

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import launcher.Launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playstore.PlayStoreBilling
import java.time.Duration

/** The paywall and token redemption from the start, over the Play Store stand-in's products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaywallFromTheStartTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private var started: MainActivity? = null

    private fun start(link: String): View {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=$link")).setClass(context, MainActivity::class.java)
        return (Launch.start(intent) as MainActivity).also { started = it }.window.decorView
    }

    @After fun close() {
        started?.let { Launch.close(it) }
        PlayStoreBilling.loadJson("{}")
        PlayStoreBilling.setPurchases(emptyList(), emptyList())
    }

    private fun signIn(uid: String) {
        FirebaseDatabase.getInstance().loadJson("""{"users":{"$uid":{"id":"$uid","createdAt":1000,"name":"Pay","email":"$uid@example.org"}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English"}}}""")
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.org")
    }

    @Test
    fun getPremiumShowsTheStoresProductsWithTheirPrices() {
        signIn("pay1")
        // The paywall's default offer is the yearly subscription with a trial.
        PlayStoreBilling.loadJson("""{"premium.12m.20230905.trial":{"type":"subscription","priceMicros":59990000,"currency":"EUR","trialPeriod":"P1W"}}""")
        val screen = start("https://mindapp.example/get-premium")
        // The store is asked again (with backoff) while it holds fewer products than the app's configuration names.
        repeat(50) { if ("Start free trial" !in Launch.texts(screen)) { Launch.run(Duration.ofMillis(200)); Thread.sleep(100) } }
        assertTrue(Launch.texts(screen).toString(), Launch.texts(screen).containsAll(listOf("€60 per year", "7 days free", "Start free trial")))

        // A purchase attempt: the store answers unpaid (cancelled), so the paywall stays and the account holds no purchase.
        Launch.tap(screen, "Start free trial")
        Launch.run(Duration.ofSeconds(2))
        assertTrue(Launch.texts(screen).toString(), "Start free trial" in Launch.texts(screen))
        assertFalse(runBlocking { PlayStoreBilling().queryInAppPurchases() }.allPurchases.any())
    }

    @Test
    fun aTokenLinkThatTheServerCannotRedeemOpensHome() {
        signIn("pay2")
        start("https://mindapp.example/consume?token=t-1")
        // The link is no screen of its own: the app starts on its home screen (under the first launch's paywall).
        assertTrue(started!!.build().backstack.any { it.controller is app.home2.HomeController })
    }
}
