package app.auth.ui

import app.R
import androidx.lifecycle.viewModelScope
import app.auth2.AuthResult
import app.auth2.AuthStatus
import app.auth2.Authenticator
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SignUpViewModel(
    private val authenticator: Authenticator,
    private val onSignedUp: () -> Unit
) : AuthViewModel() {

    /**
     * Runs [block] while a concurrent job waits for the authenticator status to become
     * [AuthStatus.Idle], then shows loading for six seconds. When [block] returns true,
     * that job is awaited and [onSignedUp] is called; otherwise it is cancelled and
     * loading is cleared.
     */
    private fun launchSignUp(block: suspend () -> Boolean) {
        viewModelScope.launch {
            // Runs alongside block. On success, onSignedUp fires only after Idle is seen and 6000
            // ms more have passed.
            val redirect = async {
                authenticator.status.first { it is AuthStatus.Idle }
                setLoading(true)
                delay(6000)
            }
            val success = block()
            if (success) {
                // If the status never becomes Idle, this never returns and onSignedUp is never
                // called.
                redirect.await()
                onSignedUp()
            } else {
                // This stops a pending wait or delay. If loading was already switched on, the next
                // line clears it.
                redirect.cancel()
                setLoading(false)
            }
        }
    }

    private fun showSignUpError(error: Authenticator.SignUpError) = when (error) {
        Authenticator.SignUpError.EmailInvalid        -> setEmailError(R.string.email_invalid)
        Authenticator.SignUpError.WeakPassword        -> setPasswordError(R.string.signup_error_weak_password)
        Authenticator.SignUpError.UserAlreadyExists   -> setEmailError(R.string.email_already_exists)
        Authenticator.SignUpError.NetworkUnavailable  -> setGeneralError(R.string.auth_network_error_msg)
        Authenticator.SignUpError.Unknown             -> setGeneralError(R.string.auth_error_unknown_desc)
    }

    fun createAccount() = launchSignUp {
        val result = authenticator.signOut()
        handleResult(result)
        result is AuthResult.Success
    }

    fun signUp(email: String, password: String) {
        // Only the email and password errors are cleared. Both validators still run before the
        // check.
        setEmailError(null)
        setPasswordError(null)
        val emailValid = validateEmail(email)
        val passwordValid = validatePassword(password)
        if (!emailValid || !passwordValid) return

        launchSignUp {
            val error = authenticator.signUpWithEmail(email, password)
            // A null error means success. Any error is shown and reported as false, so the
            // redirect job is cancelled.
            error?.let { showSignUpError(it) }
            error == null
        }
    }

    fun refreshStatus() = launchSignUp {
        val result = authenticator.deleteAccount()
        handleResult(result)
        result is AuthResult.Success
    }
}
