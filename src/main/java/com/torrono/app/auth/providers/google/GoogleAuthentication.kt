/*
 * Turns Google sign-in activity results into GoogleAuthResult values pushed to a relay, and signs
 * the user out of Google. onActivityResult must be given every activity result; it handles only
 * the sign-in request code, reads the account or the ApiException from the intent, and maps the
 * status code through toAuthResult. Sign-out builds a client with default options on each call and
 * converts its task into an RxJava 3 Completable, which signOut2 bridges to RxJava 2.
 */
package com.torrono.app.auth.providers.google

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import gmstasks.toCompletable
import io.reactivex.rxjava3.core.Completable

class GoogleAuthentication(private val context: Context) {

  companion object

  private val resultSubject = com.jakewharton.rxrelay2.PublishRelay.create<GoogleAuthResult>()

  @Suppress("UNUSED_PARAMETER")
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    // 1016 is the request code of the Google sign-in intent
    if (requestCode == 1016) {
      val task = GoogleSignIn.getSignedInAccountFromIntent(data)
      try {
        val account = task.getResult(ApiException::class.java)
        resultSubject.accept(GoogleAuthResult.Success(account!!))
      } catch (e: ApiException) {
        resultSubject.accept(toAuthResult(e))
      }
      return true
    }

    return false
  }

  private fun toAuthResult(e: ApiException): GoogleAuthResult {
    // A cancelled sign-in counts as its own outcome rather than an error, so it maps to Cancelled
    // instead of Error.
    return when (e.statusCode) {
      GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> GoogleAuthResult.Cancelled
      CommonStatusCodes.NETWORK_ERROR -> GoogleAuthResult.Error(
        GoogleAuthError.NetworkError
      )
      else -> GoogleAuthResult.Error(GoogleAuthError.UnknownError(e))
    }
  }

  fun signOut(): Completable {
    // Deferring means no client is built and no sign-out starts until subscription, and each new
    // subscription signs out again.
    return Completable
      .defer {

        signOutInternal()
      }
  }

  /** signOut in the RxJava 2 form that SignOutUseCase chains. */
  fun signOut2(): io.reactivex.Completable = io.reactivex.Completable.create { emitter ->
    signOut().subscribe(emitter::onComplete, emitter::onError)
  }

  private fun signOutInternal(): Completable {
    val gso = GoogleSignInOptions.DEFAULT_SIGN_IN
    val provider = GoogleSignIn.getClient(context, gso)
    return provider.signOut().toCompletable()
  }
}
