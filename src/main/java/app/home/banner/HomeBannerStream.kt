/*
 * Builds the home screen banner as a stream of Resource values from four input streams.
 * observeBanner waits for every input to emit. On each change it picks a source in priority order:
 * a company logo, then an empty result for the day0 session or a signed-out user, otherwise the
 * sale banner from bannerFor wrapped in success. Because it uses switchMap, a running countdown is
 * discarded whenever any input emits again.
 */
package app.home.banner

import app.auth2.AuthOutcome
import app.common.ResultUtilsKt.emptyResult
import app.common.TimeFormatKt.formatElapsedTime
import app.home.banner.CountdownFlowsKt.countdown
import app.common.ResultUtilsKt.success
import app.organization.Organization
import app.sale.Sale
import app.session3.CurrentDailyTorronoSession as CurrentDailySession
import org.joda.time.DateTime
import r4.Resource
import io.reactivex.Observable as q_2

class HomeBannerStream(
        private val roleStream: q_2<AuthOutcome>,
        private val userOrganizationsStream: q_2<List<Organization>>,
        private val currentDailySessionStream: q_2<Resource>,
        private val saleStream: q_2<Resource>,
) {
    /**
     * Turns a possibly missing sale into banner emissions: hidden when there is no sale, one
     * static campaign when the sale has no end, otherwise a stream driven by countdown that
     * finishes with HiddenBanner.
     */
    private fun bannerFor(sale: Sale?): q_2<HomeBanner> =
            when {
                sale == null ->
                    q_2.just(HomeBanner.HiddenBanner)

                // An open-ended sale never counts down, so millisLeft stays null, as
                // HomeBanner.Campaign documents.
                sale.endsAt == null ->
                    q_2.just(
                            HomeBanner.Campaign(
                                    title = sale.bannerText,
                                    millisLeft = null,
                            )
                    )

                else ->
                    (countdown(sale.endsAt!!.millis - DateTime.now().millis) as q_2<Long>)
                            .map<HomeBanner> { remainingMillis ->
                                // Less than one day left
                                if (remainingMillis < 86400000L) {
                                    // 86400000 is 24 × 60 × 60 × 1000, one day. With 3,600,000
                                    // left (an hour), the title becomes bannerCountdownText with
                                    // every %s replaced by formatElapsedTime of that value.
                                    HomeBanner.Campaign(
                                            title = sale.bannerCountdownText
                                                    .replace("%s", formatElapsedTime(remainingMillis)),
                                            millisLeft = remainingMillis,
                                    )
                                } else {
                                    // With a day or more left, the banner keeps the plain
                                    // bannerText and a null millisLeft. Once countdown completes,
                                    // concatWith appends HiddenBanner so the campaign disappears.
                                    HomeBanner.Campaign(
                                            title = sale.bannerText,
                                            millisLeft = null,
                                    )
                                }
                            }
                            .concatWith(q_2.just<HomeBanner>(HomeBanner.HiddenBanner))
            }

    /**
     * combineLatest emits nothing until all four streams have emitted at least once.
     * distinctUntilChanged then drops a result equal to the one just emitted, which matters
     * because countdown ticks keep producing Campaign values.
     */
    fun observeBanner(): q_2<Resource> =
            q_2.combineLatest(
                    userOrganizationsStream,
                    roleStream,
                    saleStream,
                    currentDailySessionStream,
                    {
                        // This lambda only bundles the latest values. The banner is chosen in
                        // switchMap, which checks organizations first, so a logo wins even for a
                        // signed-out user or during the day0 session.
                        organizations: List<Organization>,
                        authOutcome: AuthOutcome,
                        sale: Resource,
                        currentSession: Resource ->

                        CombinedData(
                                organizations = organizations,
                                role = authOutcome,
                                sale = sale,
                                session = currentSession,
                        )
                    }
            )
                    .switchMap { data ->
                        when {
                            // If any organization has a logo, show the first one
                            // as the banner
                            data.organizations.map { it.logoUrl }
                                    .firstOrNull { it != null } !== null ->
                                q_2.just(
                                        success(
                                                HomeBanner.Company(
                                                        data.organizations
                                                                .map { it.logoUrl }
                                                                .filterNotNull()
                                                                .first()
                                                )
                                        )
                                )

                            // Hide the banner while the day0 session is current
                            (data.session.data as CurrentDailySession?)?.sessionData?.premiumSession?.id == "day0" ->
                                q_2.just(emptyResult())

                            else -> when (data.role) {
                                // User is signed out
                                AuthOutcome.Unsigned ->
                                    q_2.just(emptyResult())

                                // User is signed in
                                AuthOutcome.Signed ->
                                    bannerFor(data.sale.data as Sale?).map { bannerTypeResult ->
                                        success(bannerTypeResult)
                                    }
                            }
                        }
                    }
                    .distinctUntilChanged()

    /**
     * Plain holder for one combined emission; it is used only between combineLatest and switchMap.
     */
    private class CombinedData(
            val organizations: List<Organization>,
            val role: AuthOutcome,
            val sale: Resource,
            val session: Resource,
    )
}
