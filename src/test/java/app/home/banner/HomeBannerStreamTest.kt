/*
 * Builds HomeBannerStream from an auth outcome, an organization list stream, an empty session and
 * a sale resource, and checks the data of the first emitted banner. One test loads JSON into the
 * Firebase database and reads organizations through OrganizationRepository, which answers
 * asynchronously, so it waits with awaitOnMain. The other tests use just() streams and read values
 * straight after test().
 */
package app.home.banner

import android.os.Looper
import app.auth2.AuthOutcome
import app.auth2.Session
import app.auth2.UserScope
import app.common.ResultUtilsKt.emptyResult
import app.common.ResultUtilsKt.success
import app.organization.Organization
import app.organization.OrganizationRepository
import app.sale.Sale
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource

/** The home banner: an organization logo first, then nothing for signed-out users, then the sale. */
@RunWith(RobolectricTestRunner::class)
class HomeBannerStreamTest {

    /**
     * The same single emptyResult session stream is used by every stream this class builds.
     */
    private val noSession = Observable.just(emptyResult())

    /**
     * Only the end time varies. The title and the "Ends in %s" format show up in the expected
     * Campaign banners.
     */
    private fun sale(endsAt: DateTime?) = Observable.just(success(
        Sale(emptyList<Any>(), DateTime.now(), endsAt, null, "Spring sale", "Ends in %s", null, null, null)))

    private fun stream(role: AuthOutcome, organizations: Observable<List<Organization>>, sale: Observable<Resource>) =
        HomeBannerStream(Observable.just(role), organizations, noSession, sale)

    @Test
    fun organizationLogoFromTheDatabaseWinsOverTheSale() {
        val database = FirebaseDatabase.getInstance()
        // User u1 belongs to organization o1, whose logoUrl is the one the Company banner must
        // carry.
        database.loadJson("""{"organizations-by-user":{"u1":{"o1":true}},
            "organizations":{"o1":{"id":"o1","name":"Acme","logoUrl":"https://logo/acme.png"}}}""")
        val organizations = OrganizationRepository(Observable.just(Session(UserScope("u1"))), database)
            .observeCurrentOrganization()
        // A sale is present, yet the Company banner is expected, so an organization logo takes
        // precedence over the sale.
        val banner = stream(AuthOutcome.Signed, organizations, sale(null)).observeBanner().test()
        banner.awaitOnMain()
        assertEquals(HomeBanner.Company("https://logo/acme.png"), banner.values()[0].data)
    }

    @Test
    fun signedOutGetsEmptyResultAndSignedInWithoutSaleHidesTheBanner() {
        val none = Observable.just(emptyList<Organization>())
        // Signed out gives null data even though a sale exists. Signed in with no organization and
        // an empty sale gives HiddenBanner instead.
        val signedOut = stream(AuthOutcome.Unsigned, none, sale(null)).observeBanner().test()
        assertEquals(null, signedOut.values()[0].data)
        val noSale = stream(AuthOutcome.Signed, none, Observable.just(emptyResult())).observeBanner().test()
        assertEquals(HomeBanner.HiddenBanner, noSale.values()[0].data)
    }

    @Test
    fun saleShowsPlainTextUntilItsLastDayThenTheCountdown() {
        val none = Observable.just(emptyList<Organization>())
        // With three days left, the banner is a Campaign with the plain title and null millisLeft,
        // meaning no countdown.
        val far = stream(AuthOutcome.Signed, none, sale(DateTime.now().plusDays(3))).observeBanner().test()
        assertEquals(HomeBanner.Campaign("Spring sale", null), far.values()[0].data)
        // Disposed right after reading, so no countdown the stream may keep running outlives the
        // test.
        far.dispose()
        // The sale ends 2 h 0 min 30.5 s ahead: 2 × 3,600,000 + 30,500 = 7,230,500 ms. The title
        // shows whole seconds, 02:00:30. The millisLeft range allows up to 500 ms to pass between
        // building the sale and the first emission.
        val near = stream(AuthOutcome.Signed, none, sale(DateTime.now().plusHours(2).plusMillis(30_500))).observeBanner().test()
        val campaign = near.values()[0].data as HomeBanner.Campaign
        near.dispose()
        assertEquals("Ends in 02:00:30", campaign.title)
        assertEquals(true, campaign.millisLeft!! in 7_230_000L..7_230_500L)
    }

    /** The database answers on the main looper and the repository reads on a computation thread: alternate both. */
    private fun <T> TestObserver<T>.awaitOnMain() {
        // Alternates work through Launch.runUntil until at least one value has arrived, giving up
        // after thirty seconds.
        Launch.runUntil({ valueCount() >= 1 }, Duration.ofSeconds(30))
    }
}
