/*
 * Decides whether agenda tooltips show, using the first account emission and a stored onboarding
 * flag, and lets callers set that flag through the store.
 */
package app.onboarding2

import r4.Resource
import app.onboarding4.OnboardingStore
import app.user2.UserAccount
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

class AgendaOnboarding(
    private val userAccountStream: Observable<Resource>,
    private val keyValueStore: OnboardingStore
) {

    suspend fun shouldShowTooltips(): Boolean {

        // Only the first emission is awaited; data that is neither null nor a UserAccount makes
        // this cast throw.
        val userAccount = userAccountStream.awaitFirst().data as UserAccount?

        if (userAccount?.createdAt?.isBefore(OnboardingDates.getCutoffDate()) == false) {
            // Accounts created on or after the cutoff date use the stored flag
            val agendaOnboarded = (keyValueStore.agendaOnboardedSubject.value as Resource?)?.data as Boolean? ?: false
            return agendaOnboarded
        }

        // Reached when the account or its createdAt is null, or createdAt is before the cutoff.
        return true
    }

    fun onAgendaOnboarded() {
        keyValueStore.setBoolean("agendaOnboarded", true)
    }
}
