/*
 * Reads and sets the app intro flag of whichever user the session holds. With no signed-in user,
 * tabs emits OnboardingState(false) and refreshSelection does nothing.
 */
package app.onboarding

import app.auth2.Session
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirstOrNull

class OnboardingViewModel(
    private val session: Observable<Session>,
    private val repo: OnboardingRepository
) {

  /**
   * switchMap drops the previous user's stream whenever the session emits again.
   */
  val tabs = session.switchMap { s ->
    s.currentUser?.userId
        ?.let { uid -> repo.observeState(uid) }
        ?: Observable.just(OnboardingState(false))
  }

  fun selectTab(uid: String) {
    repo.setAppIntroEnabled(uid, true)
  }

  suspend fun refreshSelection() {
    val uid = session.awaitFirstOrNull()?.currentUser?.userId

    if (uid != null) {
      repo.setAppIntroEnabled(uid, false)
    }
  }
}
