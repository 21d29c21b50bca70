/*
 * Outcome of one Facebook login: cancelled, succeeded with the SDK result, or failed with an
 * error.
 */
package com.torrono.app.auth.providers.facebook

import com.facebook.login.LoginResult

sealed class FacebookLoginResult {

    object Cancelled : FacebookLoginResult()

    data class Success(val result: LoginResult) : FacebookLoginResult()

    data class Error(val error: FacebookAuthError) : FacebookLoginResult()

}
