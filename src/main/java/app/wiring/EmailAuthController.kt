package app.wiring

import app.auth.SignInWithEmailUseCase
import app.auth.SignUpWithEmailUseCase
import app.auth2.AuthStatus
import app.auth2.Authenticator
import com.torrono.app.auth.domain.InvalidEmailException
import com.torrono.app.auth.domain.InvalidPasswordException
import com.torrono.app.auth.domain.InvalidUserException
import com.torrono.app.auth.domain.NetworkUnavailableException
import com.torrono.app.auth.domain.UserAlreadyExistsException
import com.torrono.app.auth.domain.WeakPasswordException
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await

/**
 * The email authenticator (written from its callers, AuthRepositoryImpl and PairedDependencyFactory):
 * runs the sign-up and sign-in use cases and turns their domain exceptions into Authenticator's errors.
 * Like the Google authenticator, its status is Loading while a call runs and Idle otherwise.
 */
class EmailAuthController(
    private val signUpWithEmailUseCase: SignUpWithEmailUseCase,
    private val signInWithEmailUseCase: SignInWithEmailUseCase,
) {

    private val mutableStatus = MutableStateFlow<AuthStatus>(AuthStatus.Idle)
    val status: StateFlow<AuthStatus> = mutableStatus.asStateFlow()

    suspend fun login(email: String, password: String): Authenticator.SignInError? =
        when (run { signInWithEmailUseCase.signInWithEmail(email, password) }) {
            null -> null
            is InvalidUserException -> Authenticator.SignInError.UserNotFound
            is InvalidPasswordException -> Authenticator.SignInError.PasswordInvalid
            is NetworkUnavailableException -> Authenticator.SignInError.NetworkUnavailable
            else -> Authenticator.SignInError.Unknown
        }

    suspend fun signup(email: String, password: String): Authenticator.SignUpError? =
        when (run { signUpWithEmailUseCase.signUpWithEmail(email, password) }) {
            null -> null
            is InvalidEmailException -> Authenticator.SignUpError.EmailInvalid
            is WeakPasswordException -> Authenticator.SignUpError.WeakPassword
            is UserAlreadyExistsException -> Authenticator.SignUpError.UserAlreadyExists
            is NetworkUnavailableException -> Authenticator.SignUpError.NetworkUnavailable
            else -> Authenticator.SignUpError.Unknown
        }

    /** Runs the use case's Single; null when it succeeds, else the exception it failed with. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(call: () -> Single<*>): Exception? {
        mutableStatus.value = AuthStatus.Loading
        return try {
            (call() as Single<Any>).await()
            null
        } catch (exception: Exception) {
            exception
        } finally {
            mutableStatus.value = AuthStatus.Idle
        }
    }
}
