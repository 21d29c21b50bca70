/*
 * Connects the Facebook LoginManager to a FacebookSignInSession for the lifetime of an activity.
 * On create it registers a callback that forwards success, cancel and error to the session. Then,
 * in the owner's lifecycle scope, it starts a read-permission login for each sign-in request the
 * session emits. The callback is registered before collection begins, so no login can start
 * without a callback in place.
 */
package com.torrono.app.auth.providers.facebook

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch

internal class FacebookAuthenticationLifecycleObserver(
    private val activity: Activity,
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager,
    private val facebookAuthentication: FacebookSignInSession
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                facebookAuthentication.onSignInSuccess(result)
            }

            override fun onCancel() {
                facebookAuthentication.cancelSignIn()
            }

            override fun onError(error: FacebookException) {
                facebookAuthentication.onSignInError(error)
            }
        })

        // Start the Facebook login flow each time a sign-in is requested.
        owner.lifecycleScope.launch {
            // Collection stops when the owner's lifecycle scope is cancelled on destroy.
            facebookAuthentication.signInRequests.collect {
                loginManager.logInWithReadPermissions(activity, FacebookPermissions.getReadPermissions())
            }
        }
    }

}
