/*
 * Passes sign-in requests from GoogleSignInSession to the Activity Result API and reports the
 * outcome back to the session. In onCreate it registers a launcher under a fixed key tied to the
 * owner's lifecycle. It then collects signInRequests in the owner's lifecycle scope and launches
 * the sign-in intent of a newly built client for each request. The result callback extracts either
 * the account or the ApiException from the returned intent and forwards it to the session's
 * success or error method.
 */
package com.torrono.app.auth.providers.google

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.torrono.app.R
import kotlinx.coroutines.launch

/**
 * Registers the Google Sign-In activity result launcher and launches the sign-in
 * intent whenever [GoogleSignInSession] requests it.
 */
class GoogleAuthenticationLifecycleObserver(
    private val activity: AppCompatActivity,
    private val googleAuthentication: GoogleSignInSession,
) : DefaultLifecycleObserver {

    private lateinit var signIn: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        signIn = activity.activityResultRegistry.register(
            "googleAuth",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { handleSignInResult(it) }

        // Collection starts only after signIn is assigned above, so the lateinit launcher is
        // always initialized when a request arrives.
        owner.lifecycleScope.launch {
            googleAuthentication.signInRequests.collect {
                val client = createSignInClient()
                signIn.launch(client.signInIntent)
            }
        }
    }

    private fun createSignInClient(): GoogleSignInClient {
        // Requesting an ID token with the web client ID is what fills account.idToken, which the
        // view model passes on to the repository; email is requested too.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.auth0_google_web_client_id))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(activity, gso)
    }

    private fun handleSignInResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            val account = task.getResult(ApiException::class.java)
            googleAuthentication.onSignInSuccess(account!!)
        } catch (e: ApiException) {
            googleAuthentication.onSignInError(e)
        }
    }
}
