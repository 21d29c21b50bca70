/*
 * Drives a password reset screen through one observable state value, starting at null for nothing
 * shown. The email is checked locally first, and only a valid address is sent to the authenticator
 * from a coroutine in viewModelScope. The authenticator's result is then turned into a success or
 * error state.
 */
package app.auth.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Authenticator
import app.auth2.PasswordResetError
import app.auth2.PasswordResetResult
import kotlinx.coroutines.launch

/**
 * ViewModel for Password Reset flow.
 *
 * Manages email input validation, sending reset emails,
 * and displaying appropriate error/success states.
 */
class PasswordResetViewModel(
    private val authenticator: Authenticator
) : ViewModel() {

    enum class ResetState {
        EmailInput,
        Sending,
        EmailSentMessage,
        InvalidEmailError,
        UserNotFoundError,
        UnknownError
    }

    /**
     * Compose-observable, so the UI recomposes on each change; null is both the initial value and
     * what clearState restores.
     */
    var state by mutableStateOf<ResetState?>(null)

    fun clearState() {
        state = null
    }

    fun showEmailInput() {
        state = ResetState.EmailInput
    }

    /**
     * An empty and a malformed email both map to InvalidEmailError, so the UI cannot tell them
     * apart.
     */
    fun submitEmail(email: String) {
        when (CredentialValidator.INSTANCE.validateEmail(email)) {
            EmailValidationResult.VALID -> sendResetEmail(email)
            EmailValidationResult.ERROR_EMPTY -> state = ResetState.InvalidEmailError
            EmailValidationResult.ERROR_INVALID -> state = ResetState.InvalidEmailError
        }
    }

    private fun sendResetEmail(email: String) {
        // Sending is set before the coroutine starts, so progress shows at once; the coroutine
        // later replaces it with exactly one outcome state.
        state = ResetState.Sending
        viewModelScope.launch {
            val result = authenticator.sendPasswordResetEmail(email)
            // InvalidEmail and InvalidUser get their own states, and every other
            // PasswordResetError type falls back to UnknownError.
            state = when (result) {
                is PasswordResetResult.Success -> ResetState.EmailSentMessage
                is PasswordResetResult.Error -> when (result.error) {
                    is PasswordResetError.InvalidEmail -> ResetState.InvalidEmailError
                    is PasswordResetError.InvalidUser -> ResetState.UserNotFoundError
                    else -> ResetState.UnknownError
                }
            }
        }
    }
}
