/*
 * Models the three outcomes of a Google sign-in attempt: a signed-in account, a cancellation by
 * the user, or a classified error.
 */
package com.torrono.app.auth.providers.google

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

sealed class GoogleAuthResult {
    data class Success(val account: GoogleSignInAccount) : GoogleAuthResult()
    object Cancelled : GoogleAuthResult()

    data class Error(val error: GoogleAuthError) : GoogleAuthResult()
}
