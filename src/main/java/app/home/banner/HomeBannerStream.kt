package app.home.banner

import app.auth2.AuthOutcome
import app.common.emptyResult
import app.common.formatElapsed
import app.common.success
import app.organization.Organization
import app.sale.Sale
import app.session3.CurrentDailyTorronoSession as CurrentDailySession
import org.joda.time.DateTime
import r4.a_2
import ux.q_2

class HomeBannerStream(
        private val roleStream: q_2<AuthOutcome>,
        private val userOrganizationsStream: q_2<List<Organization>>,
        private val currentDailySessionStream: q_2<a_2<CurrentDailySession>>,
        private val saleStream: q_2<a_2<Sale?>>,
) {
    /**
     * No sale hides the banner, and a sale without an end date shows its plain text. Otherwise the
     * banner follows each value emitted by countdown. The starting remainder is measured against
     * the clock at the moment this is called.
     */
    private fun bannerFor(sale: Sale?): q_2<HomeBanner> =
            when {
                sale == null ->
                    q_2.d0(HomeBanner.HiddenBanner)

                sale.endsAt == null ->
                    q_2.d0(
                            HomeBanner.Campaign(
                                    title = sale.bannerText,
                                    millisLeft = null,
                            )
                    )

                else ->
                    countdown(sale.endsAt.millis - DateTime.now().millis)
                            .f0<HomeBanner> { remainingMillis ->
                                // Less than one day left
                                if (remainingMillis < 86400000L) {
                                    // Under 86400000 ms (24 hours), the countdown text is used
                                    // with %s replaced by the formatted remainder. For example,
                                    // 3600000 ms (one hour) gets this title.
                                    HomeBanner.Campaign(
                                            title = sale.bannerCountdownText
                                                    .replace("%s", remainingMillis.formatElapsed()),
                                            millisLeft = remainingMillis,
                                    )
                                } else {
                                    // With a day or more left, the plain text is shown and
                                    // millisLeft stays null, as the Campaign doc requires.
                                    HomeBanner.Campaign(
                                            title = sale.bannerText,
                                            millisLeft = null,
                                    )
                                }
                            }
                            .v(q_2.d0<HomeBanner>(HomeBanner.HiddenBanner))
            }

    /**
     * The branches are checked in order. Any organization logo wins over the day0 rule, and both
     * win over sign-in state and sales. Signed-out users get an empty result, not HiddenBanner,
     * while a signed-in user with no sale gets HiddenBanner.
     */
    fun observeBanner(): q_2<a_2<HomeBanner>> =
            q_2.n(
                    userOrganizationsStream,
                    roleStream,
                    saleStream,
                    currentDailySessionStream,
                    {
                        organizations: List<Organization>,
                        authOutcome: AuthOutcome,
                        sale: a_2<Sale?>,
                        currentSession: a_2<CurrentDailySession> ->

                        CombinedData(
                                organizations = organizations,
                                role = authOutcome,
                                sale = sale,
                                session = currentSession,
                        )
                    }
            )
                    .I0 { data ->
                        when {
                            // If any organization has a logo, show the first one
                            // as the banner
                            data.organizations.map { it.logoUrl }
                                    .firstOrNull { it != null } !== null ->
                                q_2.d0(
                                        success<HomeBanner>(
                                                HomeBanner.Company(
                                                        data.organizations
                                                                .map { it.logoUrl }
                                                                .filterNotNull()
                                                                .first()
                                                )
                                        )
                                )

                            // Hide the banner while the day0 session is current
                            data.session.e()?.sessionData?.premiumSession?.id == "day0" ->
                                q_2.d0(emptyResult())

                            else -> when (data.role) {
                                // User is signed out
                                AuthOutcome.Unsigned ->
                                    q_2.d0(emptyResult())

                                // User is signed in
                                AuthOutcome.Signed ->
                                    bannerFor(data.sale.e()).f0 { bannerTypeResult ->
                                        success(bannerTypeResult)
                                    }
                            }
                        }
                    }
                    .D()

    /**
     * This holds one value from each of the four sources, so the mapping step receives them
     * together as a single object.
     */
    private class CombinedData(
            val organizations: List<Organization>,
            val role: AuthOutcome,
            val sale: a_2<Sale?>,
            val session: a_2<CurrentDailySession>,
    )
}
