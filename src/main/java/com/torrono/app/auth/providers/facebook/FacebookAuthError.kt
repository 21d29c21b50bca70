/*
 * Sealed Facebook sign-in failure kinds; the unknown case keeps the SDK exception privately.
 */
package com.torrono.app.auth.providers.facebook

import com.facebook.FacebookException

sealed class FacebookAuthError {

    object Cancelled : FacebookAuthError()

    object NetworkError : FacebookAuthError()

    data class UnknownError(private val exception: FacebookException) : FacebookAuthError()

}
