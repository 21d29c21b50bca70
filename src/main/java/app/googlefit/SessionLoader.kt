package app.googlefit

import r4.Resource
import app.user2.UserInfo
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Connects the given Google account to the currently logged in user.
 * Fails if the user already has a Google Fit integration.
 */
class SessionLoader(
  private val userStream: Observable<Resource>,
  private val repository: GoogleFitRepository
) {
  /**
   * Throws NullResultError when the first user emission has no data. If an integration already
   * exists, it always throws and never connects.
   */
  suspend fun authenticate(accountName: String) {
    (userStream.awaitFirst().data as UserInfo?)?.run {
      (repository.observeIntegration(userKey).awaitFirst() as Resource).data?.let {
        // Both branches throw, so the elvis below runs only when no integration data exists.
        if ((it as GoogleFitIntegrationSettings).accountName == accountName) throw SessionError.MismatchError
        else throw SessionError.MissingTokenError
      } ?: repository.connect(userKey, accountName).await()
    } ?: throw SessionError.NullResultError
  }

  sealed class SessionError : Throwable() {
    object MismatchError : SessionError()
    object MissingTokenError : SessionError()
    object NullResultError : SessionError()
  }
}
