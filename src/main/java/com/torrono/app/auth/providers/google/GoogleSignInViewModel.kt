/*
 * Runs one Google sign-in from start to finish and exposes its progress as an AuthStatus
 * StateFlow. signIn suspends on the session until it gets a GoogleAuthResult. A cancellation
 * becomes AuthResult.Pending and errors are mapped to AuthError. On success it awaits
 * postAuthHook.refresh(), exchanges the Google ID token through the repository on the IO
 * scheduler, and then runs account setup for new users or sign-in completion for returning users
 * before returning the user's details.
 */
package com.torrono.app.auth.providers.google

import app.auth4.AccountSetup
import app.auth4.AuthRepository
import app.auth4.RemoteConfigRefresher
import app.auth4.SignInCompletion
import app.auth2.AuthError
import app.auth2.AuthResult
import app.auth2.AuthStatus
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await
import app.ui.extensions.toV2Single2

class GoogleSignInViewModel(
  private val googleAuthentication: GoogleSignInSession,
  private val authRepository: AuthRepository,
  private val postAuthHook: RemoteConfigRefresher,
  private val userSignUpHandler: AccountSetup,
  private val userSignInHandler: SignInCompletion,
) {

  private val mutableState = MutableStateFlow<AuthStatus>(AuthStatus.Idle)
  val state: StateFlow<AuthStatus> = mutableState.asStateFlow()

  suspend fun signIn(): AuthResult {
    mutableState.value = AuthStatus.Loading
    return when (val result = googleAuthentication.signIn() as GoogleAuthResult) {
      GoogleAuthResult.Cancelled -> {
        mutableState.value = AuthStatus.Idle
        AuthResult.Pending
      }
      is GoogleAuthResult.Error -> {
        // Each error kind maps one-to-one, and the ApiException wrapped in UnknownError is not
        // passed on.
        val authError = when (result.error) {
          GoogleAuthError.NetworkError -> AuthError.NetworkError
          is GoogleAuthError.UnknownError -> AuthError.UnknownError
        }
        mutableState.value = AuthStatus.Idle
        AuthResult.Error(authError)
      }
      is GoogleAuthResult.Success -> {
        mutableState.value = AuthStatus.LoggedIn

        try {
        val account = result.account
        postAuthHook.refresh().await()

        val authResult = authRepository.signInWithGoogle(account.idToken!!)
          .toV2Single2()
          .subscribeOn(Schedulers.io())
          .await() as app.auth4.AuthResult

        // isNewUser picks the branch: a new user gets account setup keyed by their user ID, while
        // an existing user gets only the sign-in completion step.
        if (authResult.isNewUser) {
          userSignUpHandler.setUpAccount(authResult.user.userId).await()
        } else {
          userSignInHandler.execute().await()
        }

        mutableState.value = AuthStatus.Idle

        AuthResult.Success(
          authResult.user.userId,
          authResult.user.userName,
          authResult.user.userEmail,
          authResult.isNewUser,
        )
        } finally {
          // Runs whether or not a step throws, so state returns to Idle even when an exception
          // propagates out of signIn.
          mutableState.value = AuthStatus.Idle
        }
      }
    }
  }
}
