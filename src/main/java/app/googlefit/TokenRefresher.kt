/*
 * Disconnects the Google Fit integration for the first user emitted by the stream, throwing
 * RefreshNullError when that emission carries no user.
 */
package app.googlefit

import r4.Resource
import app.user2.UserInfo
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Disconnects the Google Fit integration of the currently logged in user.
 */
class TokenRefresher(
  private val userStream: Observable<Resource>,
  private val repository: GoogleFitRepository
) {
  /**
   * Suspends until the repository's disconnect completes.
   */
  @Throws(RefreshError.RefreshNullError::class)
  suspend fun refresh() {
    (userStream.awaitFirst().data as UserInfo?)?.run { repository.disconnect(userKey).await() }
      ?: throw RefreshError.RefreshNullError
  }

  sealed class RefreshError : Throwable() {
    object RefreshNullError : RefreshError()
  }
}
