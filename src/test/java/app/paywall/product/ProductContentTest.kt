/*
 * Composes the paywall's product blocks in bare activities and compares their texts, in order,
 * with strings built from formatPrice. This keeps the assertions independent of the exact currency
 * format. One test also clicks the trial toggle and records which product the callback reports.
 */
package app.paywall.product

import launcher.Launch
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.paywall.BillingInterval
import app.paywall.PaywallPriceFormatter.formatPrice
import app.paywall.PaywallProduct
import app.paywall.Price
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall's product blocks: the prices they show and the trial toggle that picks the product. */
@RunWith(RobolectricTestRunner::class)
class ProductContentTest {
    /**
     * Prices are in micros of this currency: 9,990,000 is €9.99 and 60,000,000 is €60.
     */
    private val euro = Currency.getInstance("EUR")
    private val monthly = PaywallProduct("monthly", "Monthly", Price(9_990_000, euro), BillingInterval.MONTH, 0)
    /**
     * The last constructor argument is 7 here and 0 for monthly, which decides whether the trial
     * label appears.
     */
    private val yearlyTrial = PaywallProduct("yearly", "Yearly", Price(60_000_000, euro), BillingInterval.YEAR, 7)

    @Test
    fun trialToggleShowsTheDefaultProductAndReportsTheTrialOne() {
        // Collects every product the toggle reports, so the test can require exactly one report.
        val selected = mutableListOf<PaywallProduct>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // monthly is passed as the default product and yearlyTrial as the toggled one.
            ProductContentKt.trialToggleProductContent(monthly, yearlyTrial, { selected += it }, Modifier, currentComposer, 0, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Before any click, only the default product's prices and the toggle's label are shown.
        assertEquals(listOf("${formatPrice(monthly.price)} per month", "Then ${formatPrice(monthly.price)}", "Enable 7-day free trial"),
            Launch.texts(activity.window.decorView))

        // The first clickable node is the trial toggle.
        Launch.nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idled again so that whatever the click triggers has run before the selection is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(yearlyTrial), selected)
    }

    @Test
    fun singleProductShowsATrialLabelOnlyWithTrialDays() {
        for ((product, expected) in listOf(
            yearlyTrial to listOf("${formatPrice(yearlyTrial.price)} per year", "7 days free", "Then ${formatPrice(Price(5_000_000, euro))}"),
            monthly to listOf("${formatPrice(monthly.price)} per month", "Then ${formatPrice(monthly.price)}"),
        )) {
            // Each case gets a fresh activity, so the texts of the earlier case cannot mix in.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { ProductContentKt.singleProductContent(product, Modifier, currentComposer, 0, 0) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, Launch.texts(activity.window.decorView))
        }
    }
}
