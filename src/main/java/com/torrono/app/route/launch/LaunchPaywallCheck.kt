package com.torrono.app.route.launch

import app.auth2.AuthOutcome
import app.billing.di.isHardPaywallEnabled
import app.deeplink.NavigationTarget
import app.paywall.PaywallSource
import app.remoteconfig.RemoteConfigStore
import app.ui.extensions.extractSuccessValues
import app.user2.UserAccount
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Decides whether launch should open the paywall.
 */
internal class LaunchPaywallCheck(
    private val accountStream: ux.q_2<Outcome<UserAccount>>,
    private val role: ux.q_2<AuthOutcome>,
    private val getLatestLaunchPaywallSeenTask: PaywallGate,
    private val remoteConfigs: RemoteConfigStore,
) {
    suspend fun fetchLaunchEvents(): List<NavigationTarget> {
        // Throws if no account value is obtained.
        val account = o20.c(accountStream.extractSuccessValues())!!
        // The result is either a single app-launch paywall target or an empty list.
        return if (evaluateLaunchPaywall(account)) {
            listOf(NavigationTarget.Paywall(source = PaywallSource.APP_LAUNCH))
        } else {
            emptyList()
        }
    }

    // Never for signed-out users; always with a hard paywall; otherwise when it was never seen,
    // when it was seen before today on the account's second day, or after at least three days.
    private suspend fun evaluateLaunchPaywall(account: UserAccount): Boolean {
        val roleNow = o20.c(role)
        if (roleNow == AuthOutcome.Unsigned) return false
        if (remoteConfigs.isHardPaywallEnabled()) return true
        val today = LocalDate.now()
        val latest = getLatestLaunchPaywallSeenTask.checkPaywall()
        if (latest == null) return true
        // For example, if the paywall was seen Monday and today is Thursday, this is 3 and the
        // paywall shows.
        val daysSinceLastSurface = Days.daysBetween(latest.seenAt.l0(), today).J()
        val daysSinceAccountFirstSeen = Days.daysBetween(account.createdAt.l0(), today).J()
        // For example, an account created yesterday whose paywall was seen yesterday gives 1 and
        // 1, so it shows again.
        if (daysSinceLastSurface > 0 && daysSinceAccountFirstSeen == 1) return true
        return daysSinceLastSurface >= 3
    }
}
