/*
 * Decides at app launch whether to send the user to the paywall. fetchLaunchEvents suspends until
 * the account stream yields its first successful value, then evaluateLaunchPaywall reads the
 * current auth role, the hard-paywall remote config flag and the latest paywall-seen entry from
 * the gate. A true result yields a single Paywall target tagged with the APP_LAUNCH source, and
 * false yields an empty list.
 */
package com.torrono.app.route.launch

import app.auth2.AuthOutcome
import app.billing.di.RemoteConfigExtensionsKt.isHardPaywallEnabled
import app.deeplink.NavigationTarget
import app.paywall.PaywallSource
import app.remoteconfig.RemoteConfigStore
import app.ui.extensions.RxExtensionsKt.extractSuccessValues
import app.user2.UserAccount
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.Days
import org.joda.time.LocalDate

internal class LaunchPaywallCheck(
    private val accountStream: io.reactivex.Observable<r4.Resource>,
    private val role: io.reactivex.Observable<AuthOutcome>,
    private val getLatestLaunchPaywallSeenTask: PaywallGate,
    private val remoteConfigs: RemoteConfigStore,
) {
    suspend fun fetchLaunchEvents(): List<NavigationTarget> {
        // The cast throws if the success value is not a UserAccount.
        val account = extractSuccessValues(accountStream).awaitFirst() as UserAccount
        return if (evaluateLaunchPaywall(account)) {
            listOf(NavigationTarget.Paywall(launchSource = PaywallSource.APP_LAUNCH))
        } else {
            emptyList()
        }
    }

    // Never for signed-out users; always with a hard paywall; otherwise when it was never seen,
    // when it was seen before today on the account's second day, or after at least three days.
    private suspend fun evaluateLaunchPaywall(account: UserAccount): Boolean {
        val roleNow = role.awaitFirst()
        if (roleNow == AuthOutcome.Unsigned) return false
        if (isHardPaywallEnabled(remoteConfigs)) return true
        val today = LocalDate.now()
        val latest = getLatestLaunchPaywallSeenTask.checkPaywall() as AppLaunchLogEntry?
        if (latest == null) return true
        val daysSinceLastSurface = Days.daysBetween(latest.seenAt.toLocalDate(), today).days
        val daysSinceAccountFirstSeen = Days.daysBetween(account.createdAt.toLocalDate(), today).days
        // Example: an account created yesterday whose paywall was last seen yesterday gives 1 and
        // 1, so the paywall shows again; an older account last shown two days ago gives 2 and
        // stays hidden.
        if (daysSinceLastSurface > 0 && daysSinceAccountFirstSeen == 1) return true
        return daysSinceLastSurface >= 3
    }
}
