package app.onboarding2

import app.common.Resource
import app.onboarding4.OnboardingStore
import app.user2.UserAccount
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

class AgendaOnboarding(
    private val userAccountStream: Observable<Resource<UserAccount?>>,
    private val keyValueStore: OnboardingStore
) {

    suspend fun shouldShowTooltips(): Boolean {

        // Only the first emission is read, so later account changes are not observed here.
        val userAccount = userAccountStream.awaitFirst().data

        // A missing account or creation time yields null rather than false, which falls through to
        // returning true.
        if (userAccount?.createdAt?.isBefore(OnboardingDates.cutoffDate) == false) {
            // Accounts created on or after the cutoff date use the stored flag
            val agendaOnboarded = keyValueStore.agendaOnboardedSubject.value?.data ?: false
            return agendaOnboarded
        }

        return true
    }

    fun onAgendaOnboarded() {
        keyValueStore.setBoolean("agendaOnboarded", true)
    }
}
