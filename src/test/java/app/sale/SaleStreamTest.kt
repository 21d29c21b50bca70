/*
 * Tests SaleStream on the "sale" remote config key, which is read by RemoteConfigManager and
 * provided through RemoteConfigModule. The stream is given a user, a language and the paywall
 * products. Each call to sales sets the JSON as a remote config default, builds a fresh manager
 * and stream, and takes only the first emission. Failures reach the test through a ResultCallback
 * that records errors.
 */
package app.sale

import app.billing.di.RemoteConfigModule
import app.common.BuildType
import app.common.Language
import app.paywall.BillingInterval
import app.paywall.PaywallProduct
import app.paywall.Price
import app.remoteconfig.RemoteConfigManager
import app.user2.UserAccount
import callback.ResultCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import r4.Resource
import java.util.Currency

/** Sale config: the remote config's "sale" key, through RemoteConfigModule and SaleStream, for a signed-in account. */
class SaleStreamTest {

    /**
     * Only onError is recorded; success messages are ignored.
     */
    private val errors = mutableListOf<Throwable>()
    private val logger = object : ResultCallback {
        override fun onSuccess(result: String) {}
        override fun onError(throwable: Throwable) { errors += throwable }
    }
    /**
     * Signing up an hour ago puts now inside a week-long sale that starts at signup.
     */
    private val signedUp = DateTime.now().minusHours(1)
    private val account = Resource.Success(UserAccount("u1", signedUp, "Ann", "ann@example.com"))
    /**
     * The language is German, while the sale texts only have "en", so the English text must be
     * used as a fallback.
     */
    private val german = Language("de", "German", "Deutsch", emptyList<Any>())

    /**
     * Both products share the same price and interval, so only the sku tells them apart.
     */
    private fun product(sku: String) = PaywallProduct(sku, sku, Price(59_990_000L, Currency.getInstance("EUR")), BillingInterval.values()[0], 0)

    /**
     * duration 604800000 ms is 7 × 24 × 3 600 000, seven days. millisFromEvent shifts the sale's
     * start from the signup event.
     */
    private fun saleJson(discounted: String, millisFromEvent: Long = 0) = """{"discountedSkus":[{"original":"premium.12m","discounted":"$discounted"}],
        "lifespan":{"type":"relative-to-event","event":"signup","millisFromEvent":$millisFromEvent,"duration":604800000},
        "banner":{"text":{"en":"Sale!"},"countdownText":{"en":"Ends in"}},
        "paywall":{"headerImageUrl":{},"buttonLabel":{"en":"Buy"},"productsTitle":{"en":"Offer"},"highlightedProduct":null}}"""

    /**
     * take(1) keeps only the first emission, so each list holds one Resource.
     */
    private fun sales(saleJson: String, user: Resource = account): List<Any?> {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("sale" to saleJson))
        val store = RemoteConfigManager(BuildType.RELEASE, FirebaseRemoteConfig.getInstance(), logger)
        val config = RemoteConfigModule().provideSaleRemoteConfig(store)
        val products = listOf(product("premium.12m"), product("premium.12m.sale"))
        return SaleStream(Observable.just(user), Observable.just(german), Observable.just(products), config, logger)
            .saleStream.take(1).toList().blockingGet() as List<Any?>
    }

    @Test
    fun saleRunsAWeekFromSignupWithEnglishFallbackTexts() {
        val sale = (sales(saleJson("premium.12m.sale")).single() as Resource.Success).data as Sale
        assertEquals("Sale!", sale.bannerText)
        assertEquals("Ends in", sale.bannerCountdownText)
        // endsAt = signup + 0 + 7 days.
        assertEquals(signedUp.plusDays(7).millis, sale.endsAt!!.millis)
        assertEquals("premium.12m.sale", sale.findDiscountedProduct("premium.12m")!!.discountedProduct.sku)
    }

    @Test
    fun aSaleStartingAMonthAfterSignupEndsAWeekAfterThat() {
        val signedUpEarlier = DateTime.now().minusDays(31)
        val user = Resource.Success(UserAccount("u1", signedUpEarlier, "Ann", "ann@example.com"))
        // 30L × 24 × 60 × 60 × 1000 = 2 592 000 000 ms, 30 days. For a user who signed up 31 days
        // ago the sale began a day ago and ends at signup + 30 + 7 = 37 days.
        val sale = (sales(saleJson("premium.12m.sale", 30L * 24 * 60 * 60 * 1000), user).single() as Resource.Success).data as Sale
        assertEquals(signedUpEarlier.plusDays(37).millis, sale.endsAt!!.millis)
    }

    @Test
    fun noSaleWithoutItsProductsAUserOrAReadableConfig() {
        // The discounted sku is not among the products, so the stream emits Empty and records a
        // ProductsNotFoundException.
        assertEquals(listOf(Resource.Empty.INSTANCE), sales(saleJson("premium.12m.missing")))
        assertTrue(errors.single() is ProductsNotFoundException)
        // With no user, Empty is emitted.
        assertEquals(listOf(Resource.Empty.INSTANCE), sales(saleJson("premium.12m.sale"), Resource.Empty.INSTANCE))
        errors.clear()
        assertEquals(listOf(Resource.Empty.INSTANCE), sales("{not json"))
        // An unreadable sale JSON also gives Empty and records exactly one error.
        assertEquals(1, errors.size)
    }
}
