/*
 * Runs SignInViewModel, SignUpViewModel and PasswordResetViewModel against an Authenticator backed
 * by an in-memory map from email to password. After draining the main looper, it reads their
 * error, loading and state properties. The map is mutable and shared, so sign-up adds to it and
 * reset looks up emails in it. Counting Authenticator calls shows that field validation rejects
 * bad input before any call is made.
 */
package app.auth.ui

import android.os.Looper
import app.R
import app.auth2.AuthResult
import app.auth2.AuthStatus
import app.auth2.Authenticator
import app.auth2.PasswordResetError
import app.auth2.PasswordResetResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The email forms (log in, sign up, reset password): the app's own errors for empty, wrong and taken input. */
@RunWith(RobolectricTestRunner::class)
class AuthFormViewModelTest {

    /** Email accounts held by the test; only the email members are called by these forms. */
    private class Accounts(val passwords: MutableMap<String, String>) : Authenticator {
        /**
         * Counts only sign-in and sign-up attempts; the validation test expects it to stay 0.
         */
        var calls = 0
        /**
         * A fixed flow that emits only Idle.
         */
        override val status: Flow<AuthStatus> = flowOf(AuthStatus.Idle)
        override suspend fun signInWithEmail(email: String, password: String): Authenticator.SignInError? {
            calls++
            val stored = passwords[email] ?: return Authenticator.SignInError.UserNotFound
            return if (stored == password) null else Authenticator.SignInError.PasswordInvalid
        }
        override suspend fun signUpWithEmail(email: String, password: String): Authenticator.SignUpError? {
            calls++
            if (email in passwords) return Authenticator.SignUpError.UserAlreadyExists
            passwords[email] = password
            return null
        }
        override suspend fun sendPasswordResetEmail(email: String): PasswordResetResult =
            if (email in passwords) PasswordResetResult.Success else PasswordResetResult.Error(PasswordResetError.InvalidUser)
        /**
         * Throwing here makes any call to these members fail the test.
         */
        override suspend fun deleteAccount(): AuthResult = throw UnsupportedOperationException()
        override suspend fun refreshToken(): AuthResult = throw UnsupportedOperationException()
        override suspend fun reloadUser(): AuthResult = throw UnsupportedOperationException()
        override suspend fun signOut(): AuthResult = throw UnsupportedOperationException()
    }

    /**
     * Runs the work the view models posted to the main looper, so their results are in place
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun logInSucceedsWithTheRightPasswordAndShowsTheErrorOfAWrongOneOrAnUnknownEmail() {
        val accounts = Accounts(mutableMapOf("ann@example.com" to "secret1"))
        var signedIn = 0
        // The lambda counts sign-in completions, showing the view model invokes it only on
        // success.
        val model = SignInViewModel(accounts) { signedIn++ }

        // A wrong password must become password_incorrect on passwordError, with loading cleared
        // and no sign-in.
        model.signIn("ann@example.com", "wrong12")
        idle()
        assertEquals(R.string.password_incorrect, model.passwordError)
        assertEquals(0, signedIn)
        assertFalse(model.isLoading)

        // An unknown email puts email_not_found on the email field instead.
        model.signIn("bob@example.com", "secret1")
        idle()
        assertEquals(R.string.email_not_found, model.emailError)

        // A successful sign-in clears both earlier field errors.
        model.signIn("ann@example.com", "secret1")
        idle()
        assertEquals(1, signedIn)
        assertNull(model.emailError)
        assertNull(model.passwordError)
    }

    @Test
    fun emptyOrMalformedFieldsShowTheirErrorsWithoutCallingTheAuthenticator() {
        val accounts = Accounts(mutableMapOf())
        val model = SignInViewModel(accounts) {}

        // No idle() is needed here because the errors are set before signIn returns, and calls
        // staying at 0 proves the Authenticator was never reached.
        model.signIn("", "")
        assertEquals(R.string.auth_error_field_empty, model.emailError)
        assertEquals(R.string.auth_error_field_empty, model.passwordError)

        // A malformed email and a short password each fail their own field rule.
        model.signIn("not-an-email", "abc")
        assertEquals(R.string.email_invalid, model.emailError)
        assertEquals(R.string.signup_error_weak_password, model.passwordError)
        assertEquals(0, accounts.calls)
    }

    @Test
    fun signUpWithATakenEmailShowsItsErrorAndResetOfAnUnknownUserSaysSo() {
        val accounts = Accounts(mutableMapOf("ann@example.com" to "secret1"))
        val signUp = SignUpViewModel(accounts) {}
        // Signing up with a stored email shows email_already_exists and ends with loading off.
        signUp.signUp("ann@example.com", "another1")
        idle()
        assertEquals(R.string.email_already_exists, signUp.emailError)
        assertFalse(signUp.isLoading)

        val reset = PasswordResetViewModel(accounts)
        // On the same view model, the state moves to UserNotFoundError for an unknown email and
        // then to EmailSentMessage for a stored one.
        reset.submitEmail("bob@example.com")
        idle()
        assertEquals(PasswordResetViewModel.ResetState.UserNotFoundError, reset.state)
        reset.submitEmail("ann@example.com")
        idle()
        assertEquals(PasswordResetViewModel.ResetState.EmailSentMessage, reset.state)
    }
}
