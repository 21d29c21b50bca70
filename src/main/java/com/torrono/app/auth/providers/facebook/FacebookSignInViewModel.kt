/*
 * Drives Facebook sign-in. signIn awaits a login from the session and maps SDK failures to
 * AuthError. On success it exchanges the access token through the repository. It then runs account
 * setup for new users or sign-in completion otherwise, and returns an AuthResult. The status flow
 * changes as these steps run, and each return sets it back to Loading. logout delegates to the
 * session.
 */
package com.torrono.app.auth.providers.facebook

import app.auth2.AuthError
import app.auth2.AuthResult
import app.auth2.AuthStatus
import app.auth4.AccountSetup
import app.auth4.AuthRepository
import app.auth4.RemoteConfigRefresher
import app.auth4.SignInCompletion
import app.ui.extensions.toV2Single2
import com.torrono.app.auth.domain.InvalidProviderException
import com.torrono.app.auth.domain.NetworkUnavailableException
import com.torrono.app.auth.domain.UserDisabledException
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await

class FacebookSignInViewModel constructor(
  private val facebookAuthentication: FacebookSignInSession,
  private val authRepository: AuthRepository,
  private val postAuthHook: RemoteConfigRefresher,
  private val userSignUpHandler: AccountSetup,
  private val userSignInHandler: SignInCompletion,
)
{
  /**
   * Starts at Loading; signIn sets LoggedIn while the login runs and Idle during the token
   * exchange.
   */
  private val state = MutableStateFlow<AuthStatus>(AuthStatus.Loading)

  val stateFlow: StateFlow<AuthStatus> = state.asStateFlow()

  suspend fun signIn(): AuthResult 
  {
      state.value = AuthStatus.LoggedIn

      val result = facebookAuthentication.signIn()

      if (result is FacebookLoginResult.Error) {
        val authError = when (result.error) {
          // Cancelled and NetworkError both become a network error; the unknown case's exception
          // is dropped.
          FacebookAuthError.Cancelled, FacebookAuthError.NetworkError -> AuthError.NetworkError
          is FacebookAuthError.UnknownError -> AuthError.UnknownError
        }

        state.value = AuthStatus.Loading

        return AuthResult.Error(authError)
      }

      // A user-cancelled login returns Pending instead of an error.
      if (result == FacebookLoginResult.Cancelled) {
        state.value = AuthStatus.Loading

        return AuthResult.Pending
      }

      val success = result as FacebookLoginResult.Success

      state.value = AuthStatus.Idle

      // The remote config refresh runs before the token exchange; if it throws, the exception
      // leaves signIn and the status stays Idle.
      postAuthHook.refresh().await()

      val accessToken: String = success.result.accessToken.token
      // Exchange the Facebook token for a session, then finish sign-up or sign-in.
      val authResult = try {
        val session = authRepository.refreshSession(accessToken)
          .toV2Single2()
          .subscribeOn(Schedulers.io())
          .await() as app.auth4.AuthResult

        if (session.isNewUser) {
          userSignUpHandler.setUpAccount(session.user.userId).await()
        } else {
          userSignInHandler.execute().await()
        }

        AuthResult.Success(session.user.userId, session.user.userName, session.user.userEmail, session.isNewUser)
      } catch (e: Exception) {
        // Any failure in the exchange or the setup step maps here; a disabled user yields
        // AuthError.Cancelled and anything unlisted yields UnknownError.
        AuthResult.Error(when (e) {
          is NetworkUnavailableException -> AuthError.NetworkError
          is InvalidProviderException -> AuthError.Unauthenticated
          is UserDisabledException -> AuthError.Cancelled
          else -> AuthError.UnknownError
        })
      }

      state.value = AuthStatus.Loading

      return authResult
  }

 fun logout() {
  facebookAuthentication.logOut()
}
}
