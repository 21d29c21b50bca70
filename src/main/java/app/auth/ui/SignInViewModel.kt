/*
 * Handles sign-in by email or through two authenticator calls, each run under a loading flag in
 * viewModelScope. The email path checks both fields locally before contacting the authenticator.
 * Each authenticator error is routed to the email, password or general error slot. onSignedIn runs
 * only after a successful result.
 */
package app.auth.ui

import app.R
import androidx.lifecycle.viewModelScope
import app.auth2.AuthResult
import app.auth2.Authenticator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignInViewModel(
    private val authenticator: Authenticator,
    private val onSignedIn: () -> Unit
) : AuthViewModel() {

    /**
     * Field-specific errors go to the email or password slot; network and unknown failures use the
     * general slot.
     */
    private fun showSignInError(error: Authenticator.SignInError) = when (error) {
        Authenticator.SignInError.UserNotFound -> setEmailError(R.string.email_not_found)
        Authenticator.SignInError.PasswordInvalid -> setPasswordError(R.string.password_incorrect)
        Authenticator.SignInError.NetworkUnavailable -> setGeneralError(R.string.auth_network_error_msg)
        Authenticator.SignInError.Unknown -> setGeneralError(R.string.auth_error_unknown_desc)
    }

    /**
     * The early return@setLoadingAndRun in signIn leaves only the lambda, so setLoading(false)
     * still runs after it.
     */
    private fun setLoadingAndRun(block: suspend CoroutineScope.() -> Unit) {
        setLoading(true)
        viewModelScope.launch {
            block()
            setLoading(false)
        }
    }

    fun signIn(email: String, password: String) {
        // Stale field errors from a previous attempt are cleared before validating again.
        setEmailError(null)
        setPasswordError(null)

        val emailValid = validateEmail(email)
        // Both validators run before the check, so neither is skipped when the other fails.
        val passwordValid = validatePassword(password)

        if (!emailValid || !passwordValid) return

        setLoadingAndRun {
            // A null error means success; a non-null one is shown and onSignedIn is skipped.
            val error = authenticator.signInWithEmail(email, password)
            if (error != null) {
                showSignInError(error)
                return@setLoadingAndRun
            }
            onSignedIn()
        }
    }

    fun signInWithFirstProvider() {
        // No local validation here; the result goes through handleResult first, and onSignedIn
        // runs only on AuthResult.Success.
        setLoadingAndRun {
            val result = authenticator.reloadUser()
            handleResult(result)
            if (result is AuthResult.Success) {
                onSignedIn()
            }
        }
    }

    fun signInWithSecondProvider() {
        // Same flow as signInWithFirstProvider, but with authenticator.refreshToken as the call.
        setLoadingAndRun {
            val result = authenticator.refreshToken()
            handleResult(result)
            if (result is AuthResult.Success) {
                onSignedIn()
            }
        }
    }
}
