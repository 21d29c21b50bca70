/*
 * Starts MainActivity under Robolectric and checks what the paywall, the purchase dialogs, a token
 * link, a user group's extra course and the sign-in time-zone sync show. Most tests seed the
 * database and sign a user in, then load store products or purchases and publish remote config,
 * then launch with a deep link. Each then polls with Launch.runUntil until an expected text,
 * dialog or backstack state appears. PlayStoreBilling's knobs and the published config are static,
 * so close() resets them after every test. The started field lets close() close whatever activity
 * a test launched.
 */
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
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.mood.filter.MoodStatisticsController
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrono.app.track.mood.presentation.statistics.view.MoodStatisticsPageView
import java.time.Duration
import java.util.TimeZone
import android.widget.EditText
import com.torrono.app.`R$id`
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.torrono.app.payment.billing.ServiceUnavailableException

/** The paywall, token redemption, user groups and the user sync after sign-in from the start, over the Play Store stand-in's products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaywallFromTheStartTest {
    /**
     * A getter, so each access reads the application Robolectric set up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Set by start() or directly by tests that launch another way; it stays null if a test fails
     * before launching, and close() then skips it.
     */
    private var started: MainActivity? = null

    /**
     * Wraps the target as the "link" query parameter of an ACTION_VIEW intent aimed explicitly at
     * MainActivity. It returns the decor view so that texts, taps and node searches cover the
     * whole window.
     */
    private fun start(link: String): View {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=$link")).setClass(context, MainActivity::class.java)
        // The activity is recorded before it is returned, so close() can still close it when a
        // later assertion throws.
        return (Launch.start(intent) as MainActivity).also { started = it }.window.decorView
    }

    @After fun close() {
        // The activity is closed first, then every billing knob goes back to its empty state: no
        // catalog, no purchases, no purchase flow and the service up.
        started?.let { Launch.close(it) }
        PlayStoreBilling.loadJson("{}")
        PlayStoreBilling.setPurchases(emptyList(), emptyList())
        PlayStoreBilling.purchaseFlow = null
        PlayStoreBilling.serviceDown = false
        FirebaseRemoteConfig.publish(emptyMap())
        // The config that a test published stays active until fetched again: the next test starts from the app's defaults.
        FirebaseRemoteConfig.getInstance().run { fetch(0); activate() }
    }

    /**
     * Seeds a user record keyed by uid, plus an English language entry, before the sign-in call.
     * The e-mail is derived from the uid, so every test's user is distinct.
     */
    private fun signIn(uid: String) {
        FirebaseDatabase.getInstance().loadJson("""{"users":{"$uid":{"id":"$uid","createdAt":1000,"name":"Pay","email":"$uid@example.org"}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English"}}}""")
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.org")
    }

    @Test
    fun withTheStoresBillingServiceDownTheAppDoesNotStart_itsExitDialogCloses() {
        signIn("pay9")
        // Set before launch so the billing failure happens during start-up; this test opens the
        // plain launcher intent without a link.
        PlayStoreBilling.serviceDown = true
        // Assigned to started as well, so close() closes it even though start() is not used.
        val activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).also { started = it as MainActivity }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The message argument prints every text on screen when the check fails.
        assertTrue(Launch.texts(dialog).toString(), "The app cannot start" in Launch.texts(dialog))
        // Tapping OK is what finishes the activity; isFinishing is checked right after.
        Launch.tap(dialog, "OK")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun getPremiumShowsTheStoresProductsWithTheirPrices() {
        signIn("pay1")
        // The paywall's default offer is the yearly subscription with a trial.
        PlayStoreBilling.loadJson("""{"premium.12m.20230905.trial":{"type":"subscription","priceMicros":59990000,"currency":"EUR","trialPeriod":"P1W"}}""")
        val screen = start("https://mindapp.example/get-premium")
        // The store is asked again (with backoff) while it holds fewer products than the app's configuration names.
        Launch.runUntil({ "Start free trial" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // 59,990,000 micros is €59.99, which is shown rounded as "€60 per year". The P1W trial
        // period is shown as "7 days free".
        assertTrue(Launch.texts(screen).toString(), Launch.texts(screen).containsAll(listOf("€60 per year", "7 days free", "Start free trial")))

        // A purchase attempt: the store answers unpaid (cancelled), so the paywall stays and the account holds no purchase.
        Launch.tap(screen, "Start free trial")
        // A fixed run with no condition, because a cancelled purchase changes nothing visible; the
        // check is that the button is still there.
        Launch.run(Duration.ofSeconds(2))
        assertTrue(Launch.texts(screen).toString(), "Start free trial" in Launch.texts(screen))
        // A fresh PlayStoreBilling is queried, so the check reads the store's shared purchase
        // state and not anything cached by the app.
        assertFalse(runBlocking { PlayStoreBilling().queryInAppPurchases() }.allPurchases.any())
    }

    @Test
    fun aPurchaseTheStoreFailsShowsTheErrorDialog_andOneThatGoesThroughTheSuccessDialog_whoseOkLeavesThePaywall() {
        signIn("pay6")
        PlayStoreBilling.loadJson("""{"premium.12m.20230905.trial":{"type":"subscription","priceMicros":59990000,"currency":"EUR","trialPeriod":"P1W"}}""")
        val screen = start("https://mindapp.example/get-premium")
        Launch.runUntil({ "Start free trial" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // Returns null unless the latest dialog is still showing, which lets the wait below detect
        // dismissal as well as appearance.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        // The test's own calls set how the store ends each purchase flow: its service is down, then the purchase goes through.
        PlayStoreBilling.purchaseFlow = { throw ServiceUnavailableException() }
        Launch.tap(screen, "Start free trial")
        Launch.runUntil({ dialog() != null }, Duration.ofSeconds(10))
        // The error dialog shows the generic message because the store threw
        // ServiceUnavailableException.
        assertEquals(listOf("Something went wrong", "The purchase could not be completed.", "Got it"), Launch.texts(dialog()!!))
        Launch.tap(dialog()!!, "Got it")
        Launch.runUntil({ dialog() == null }, Duration.ofSeconds(10))
        // The product id echoes the sku the app asked for, and purchaseState 0 marks the purchase
        // as completed.
        PlayStoreBilling.purchaseFlow = { sku -> Purchase("""{"productId":"$sku","purchaseToken":"pay6-token","purchaseState":0}""", "pay6-signature") }
        Launch.tap(screen, "Start free trial")
        Launch.runUntil({ dialog() != null }, Duration.ofSeconds(10))
        assertEquals(listOf("Thank you! Your purchase is complete.", "OK"), Launch.texts(dialog()!!))
        Launch.tap(dialog()!!, "OK")
        // Leaving the paywall means no backstack entry's controller is a paywall2.Analytics any
        // more.
        Launch.runUntil({ started!!.build().backstack.none { it.controller is paywall2.Analytics } }, Duration.ofSeconds(10))
        assertTrue(started!!.build().backstack.none { it.controller is paywall2.Analytics })
    }

    @Test
    fun aPurchaseOnTheAccountIsValidatedAtTheNextStart_andOpensPremium() {
        signIn("pay3")
        // One assessment with rating 4, dated now, gives the statistics something to show; the
        // language entry enables the mood-tags translation.
        FirebaseDatabase.getInstance().loadJson("""{"languages":{"en":{"id":"en","title":"English","translations":{"mood-tags":true}}},
            "mood-assessments":{"pay3":{"m1":{"id":"m1","rating":4,"createdAt":${System.currentTimeMillis()}}}}}""")
        // The test's own call: the account holds a bought yearly subscription that the app has not had validated yet.
        PlayStoreBilling.setPurchases(listOf(Purchase("""{"packageName":"com.torrono.app","productId":"premium.12m.20230905.trial",
            "purchaseToken":"pay3-token","purchaseState":0,"acknowledged":false}""", "pay3-signature")), emptyList())
        // Deep-linked straight to the mood statistics, so the top controller is expected to be a
        // MoodStatisticsController.
        val activity = (Launch.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=https://mindapp.example/statistics/mood"))
            .setClass(context, MainActivity::class.java)) as MainActivity).also { started = it }
        // single() throws unless the statistics view holds exactly one ViewPager.
        val pager = Launch.views((activity.build().backstack.last().controller as MoodStatisticsController).view!!).filterIsInstance<ViewPager>().single()
        // The month's statistics, locked without premium, as the pager builds the page.
        fun monthShows() = pager.adapter?.let { adapter -> Launch.views(adapter.instantiateItem(FrameLayout(activity), 1) as View)
            .filterIsInstance<MoodStatisticsPageView>().single().visibility == View.VISIBLE } == true
        // The start revalidates the purchase: the server's receipt check asks the store and grants the role.
        Launch.runUntil({ monthShows() }, Duration.ofSeconds(30))
        // Both must hold: the database records the premium role for pay3, and the month page is
        // visible.
        assertTrue(Launch.read("/roles/premium/pay3") == true && monthShows())
    }

    @Test
    fun aSaleInTheConfigPutsItsDiscountedProductInTheConfiguredOnesPlace() {
        signIn("pay4")
        // The sale runs from 0 to now plus 86,400,000 ms (one day), so it is active throughout the
        // test. It maps the default trial sku to the discounted sku.
        FirebaseRemoteConfig.publish(mapOf("sale" to """{"discountedSkus":[{"original":"premium.12m.20230905.trial","discounted":"premium.12m.20211215.30off"}],
            "lifespan":{"type":"absolute-time","startsAt":0,"endsAt":${System.currentTimeMillis() + 86_400_000}},
            "banner":{"text":{"en":"Sale"},"countdownText":{"en":"Ends in"}},"paywall":{"headerImageUrl":{},"buttonLabel":{},"productsTitle":{}}}"""))
        // The discounted product costs 41,990,000 micros, which is €41.99, shown as "€42 per
        // year".
        PlayStoreBilling.loadJson("""{"premium.12m.20230905.trial":{"type":"subscription","priceMicros":59990000,"currency":"EUR","trialPeriod":"P1W"},
            "premium.12m.20211215.30off":{"type":"subscription","priceMicros":41990000,"currency":"EUR"}}""")
        val screen = start("https://mindapp.example/get-premium")
        Launch.runUntil({ "€42 per year" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // The original €60 price must be gone, not shown next to the sale price.
        assertTrue(Launch.texts(screen).toString(), "€42 per year" in Launch.texts(screen) && "€60 per year" !in Launch.texts(screen))
    }

    @Test
    fun theToggleVariantInTheConfigSwitchesBetweenTheProductAndItsTrial() {
        signIn("pay5")
        // The default product has no trial and the toggled one has, so the switch's state decides
        // which button label appears.
        FirebaseRemoteConfig.publish(mapOf("paywall" to """{"type":"toggle","defaultProduct":"premium.12m.20230905","toggledProduct":"premium.12m.20230905.trial"}"""))
        PlayStoreBilling.loadJson("""{"premium.12m.20230905":{"type":"subscription","priceMicros":59990000,"currency":"EUR"},
            "premium.12m.20230905.trial":{"type":"subscription","priceMicros":59990000,"currency":"EUR","trialPeriod":"P1W"}}""")
        val screen = start("https://mindapp.example/get-premium")
        // "Continue" is the label shown for the non-trial default product.
        Launch.runUntil({ "Continue" in Launch.texts(screen) }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(screen).toString(), "Enable 7-day free trial" in Launch.texts(screen))
        // The switch picks the trial product: the button offers the trial.
        Launch.nodes(screen).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        Launch.runUntil({ "Start free trial" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // After switching, the non-trial label must be gone, not merely joined by the trial one.
        assertFalse(Launch.texts(screen).toString(), "Continue" in Launch.texts(screen))
    }

    @Test
    fun withTheTrialTimelineInTheConfigThePaywallShowsItFirst_itsButtonComesBackToThePaywall() {
        signIn("pay10")
        // The flag is published as the string "true".
        FirebaseRemoteConfig.publish(mapOf("trial_timeline" to "true"))
        start("https://mindapp.example/get-premium")
        // A lambda, so every call reads the backstack's current top controller instead of a value
        // captured once.
        val top = { started!!.build().backstack.last().controller }
        Launch.runUntil({ top() is paywall2.TrialTimelineController && "Start my free trial" in Launch.texts(top().view!!) }, Duration.ofSeconds(30))
        Launch.tap(top().view!!, "Start my free trial")
        // Tapping the timeline's button must bring a paywall2.Analytics back on top.
        Launch.runUntil({ top() is paywall2.Analytics }, Duration.ofSeconds(10))
        assertTrue(top().toString(), top() is paywall2.Analytics)
    }

    @Test
    fun aTokenLinkThatTheServerCannotRedeemOpensHome() {
        signIn("pay2")
        // The token is passed in the consume link's query; no role is seeded for pay2 beforehand.
        start("https://mindapp.example/consume?token=t-1")
        // The app's own consumer asks the server, which refuses (no functions server here): nothing is granted.
        fun logged() = ShadowLog.getLogsForTag("CrashLogger").map { it.msg }
        Launch.runUntil({ "Error while consuming token" in logged() }, Duration.ofSeconds(10))
        // A null role means nothing was granted for pay2.
        assertTrue(logged().toString(), "Error while consuming token" in logged() && Launch.read("/roles/premium/pay2") == null)
        // The link is no screen of its own: the app starts on its home screen (under the first launch's paywall).
        assertTrue(started!!.build().backstack.any { it.controller is app.home2.HomeController })
    }

    @Test
    fun aCourseThatTheUsersGroupAddsShowsInTheResourcesTab() {
        // The app's flavor offers one course; the user's group adds another.
        FirebaseDatabase.getInstance().loadJson("""{"users":{"pay8":{"id":"pay8","createdAt":1000,"name":"Pay","email":"pay8@example.org"}},
            "user-settings":{"pay8":{"language":"en"}},"languages":{"en":{"id":"en","name":"English","localName":"English","translations":{"courses":true,"content-tags":true}}},
            "app-flavors":{"default":{"content":{"en":{"courses":{"c1":true},"boosts":{"b1":true},"obneVan":{"g1":true}}},"resources-tabs":{"en":{"t1":{"type":"tag-filter","tag":"sleep"}}}}},
            "content-tags":{"en":{"sleep":{"title":"Sleep"}}},"wheels":{"en":{"-KRnSRNqjn-H4jC0kLQO":{"title":"Life"}}},
            "featured-content":{"en":{"1":{"contentId":"b1","contentType":"boost","featureTitle":"Tonight"}}},
            "boosts":{"en":{"b1":{"id":"b1","title":"Calm","isPublic":true}}},"goal-templates":{"en":{"g1":{"id":"g1","title":"Run a 5k"}}},
            "courses":{"en":{"c1":{"id":"c1","title":"Deep work","isPublic":true},"c2":{"id":"c2","title":"Sleep well","isPublic":true}}},
            "user-groups-by-user":{"pay8":{"g1":true}},"user-groups":{"g1":{"id":"g1","extraContent":{"en":{"courses":{"c2":true}}}}}}""")
        // This test seeds the user itself, with user settings and a flavor, so it signs in
        // directly instead of through signIn().
        FirebaseAuth.getInstance().signInForStart("pay8", "pay8@example.org")
        val screen = start("https://mindapp.example/resources?tag=sleep")
        // Waits for the first launch's paywall to come on top.
        Launch.runUntil({ started!!.build().backstack.last().controller is paywall2.Analytics }, Duration.ofSeconds(30))
        // Pressed back only if the paywall is actually on top, so the test goes on even if the
        // wait ran out.
        if (started!!.build().backstack.last().controller is paywall2.Analytics) @Suppress("DEPRECATION") started!!.onBackPressed()
        Launch.runUntil({ "For you" in Launch.texts(screen) }, Duration.ofSeconds(30))
        Launch.tap(screen, "For you")
        // "Deep work" is the flavor's own course; seeing it means the tab's list has loaded.
        Launch.runUntil({ "Deep work" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // The search keeps the list to the group's course, whatever place it takes in the list.
        started!!.findViewById<EditText>(`R$id`.resourcesSearchInput).setText("Sleep")
        Launch.runUntil({ "Sleep well" in Launch.texts(screen) }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(screen).toString(), "Sleep well" in Launch.texts(screen))
    }

    @Test
    fun theUserSyncAfterSignInStoresTheDevicesTimeZone() {
        signIn("pay7")
        // A plain launcher intent is used here, with no deep link.
        started = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        // Polls the stored id until it matches the JVM's default time zone.
        Launch.runUntil({ Launch.read("/user-settings/pay7/timeZoneInfo/id") == TimeZone.getDefault().id }, Duration.ofSeconds(30))
        assertEquals(TimeZone.getDefault().id, Launch.read("/user-settings/pay7/timeZoneInfo/id"))
    }
}
