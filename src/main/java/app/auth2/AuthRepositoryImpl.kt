/*
 * Implements Authenticator by passing each call to one of three injected authenticators, and
 * exposes their combined state as status. The status flow nests two combine calls. It first emits
 * once the email, Google and Facebook flows have each emitted, and it emits again whenever any of
 * them emits later. Only sendPasswordResetEmail has logic of its own: it turns the observer's
 * outcome into a PasswordResetResult so that failures come back as values instead of escaping as
 * exceptions.
 */
package app.auth2

import app.auth.EmailUserObserver
import app.ui.extensions.toV2Completable2
import app.wiring.EmailAuthController
import callback.ResultCallback
import com.torrono.app.auth.domain.InvalidEmailException
import com.torrono.app.auth.domain.InvalidUserException
import com.torrono.app.auth.providers.facebook.FacebookSignInViewModel
import com.torrono.app.auth.providers.google.GoogleSignInViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.await

class AuthRepositoryImpl(
    private val emailAuthenticator: EmailAuthController,
    private val googleAuthenticator: GoogleSignInViewModel,
    private val facebookAuthenticator: FacebookSignInViewModel,
    private val sendPasswordResetEmailUseCase: EmailUserObserver,
    private val crashLogger: ResultCallback,
) : Authenticator {

    // Merged status of the email, Google and Facebook authenticators
    override val status: Flow<AuthStatus> = combine(
        combine(emailAuthenticator.status, googleAuthenticator.state, ::merge),
        facebookAuthenticator.stateFlow,
        ::merge,
    )

    override suspend fun signOut() = googleAuthenticator.signIn()

    override suspend fun signInWithEmail(email: String, password: String) =
        emailAuthenticator.login(email, password)

    override suspend fun deleteAccount() = facebookAuthenticator.signIn()

    override suspend fun reloadUser() = facebookAuthenticator.signIn()

    override suspend fun refreshToken() = googleAuthenticator.signIn()

    /**
     * Returns Success only when the awaited source completes without error, and any exception
     * other than cancellation becomes an Error result.
     */
    override suspend fun sendPasswordResetEmail(email: String) = try {
        sendPasswordResetEmailUseCase.observeUser(email).toV2Completable2().await()
        PasswordResetResult.Success
    } catch (exception: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops, because catching it would
        // turn a cancelled reset into an UnknownError result.
        when (exception) {
            is CancellationException -> throw exception

            is InvalidUserException -> {
                PasswordResetResult.Error(PasswordResetError.InvalidUser)
            }

            is InvalidEmailException -> {
                PasswordResetResult.Error(PasswordResetError.InvalidEmail)
            }

            else -> {
                // Unrecognised failures are the only ones reported to crashLogger, with the
                // message passed first and then the exception.
                crashLogger.onSuccess("An unknown error occurred during password reset process")
                crashLogger.onError(exception)
                PasswordResetResult.Error(PasswordResetError.UnknownError)
            }
        }
    }

    override suspend fun signUpWithEmail(email: String, password: String) =
        emailAuthenticator.signup(email, password)
}
