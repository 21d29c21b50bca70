/*
 * Implements AuthRepository on a FirebaseAuth instance by turning its blocking Task calls into
 * lazy rx streams. Each public sign-up, sign-in or address check wraps a private helper in defer,
 * so the Firebase call runs only when something subscribes. The helper waits on the Task with
 * Tasks.await, then either emits the user mapped by UserMapper or translates known Firebase
 * exception causes into the app's domain exceptions. Unknown causes are rethrown and reach the
 * subscriber as an error. The current-user stream is adapted from the shared observeCurrentUser
 * extension and unwrapped through ResultMapper.
 */
package app.auth3

import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.g_2
import com.google.firebase.auth.k_2
import com.google.firebase.auth.m_2
import com.google.firebase.auth.r_2
import com.torrono.app.auth.domain.CredentialsExpiredException
import com.torrono.app.auth.domain.InvalidEmailException
import com.torrono.app.auth.domain.InvalidPasswordException
import com.torrono.app.auth.domain.InvalidProviderException
import com.torrono.app.auth.domain.InvalidUserException
import com.torrono.app.auth.domain.NetworkUnavailableException
import com.torrono.app.auth.domain.UserAlreadyExistsException
import com.torrono.app.auth.domain.UserDisabledException
import com.torrono.app.auth.domain.WeakPasswordException
import app.auth2.observeCurrentUser
import app.auth4.AuthRepository
import app.auth4.AuthResult
import app.user2.UserInfo
import app.ui.extensions.toV1Observable
import rx.Completable as a_2
import rx.Observable as e_2
import rx.Single as i_2
import java.util.concurrent.ExecutionException

class FirebaseAuthRepository(private val firebaseAuth: FirebaseAuth) : AuthRepository {

    /**
     * Deferred so that each subscription starts its own blocking call, and calling this method
     * alone touches nothing in Firebase.
     */
    override fun createUserWithEmail(email: String, password: String): i_2<AuthResult> {
        return i_2.defer {
            createUserWithEmailNow(email, password)
        }
    }

    /**
     * Completes once the l call accepts the address; FirebaseAuthInvalidUserException arrives as
     * InvalidUserException, and a malformed address arrives as InvalidEmailException.
     */
    override fun checkEmailRegistered(email: String): a_2 {
        return a_2.defer {
            sendPasswordResetEmail(email)
        }
    }

    override fun signInWithEmail(email: String, password: String): i_2<AuthResult> {
        return i_2.defer {
            signInWithEmailNow(email, password)
        }
    }

    /**
     * Converted to a flowable that keeps only the latest user under backpressure, then back to an
     * RxJava 1 observable to match the e_2 return type.
     */
    override fun observeCurrentUser(): e_2<UserInfo> {
        return firebaseAuth.observeCurrentUser()
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .toV1Observable()
                .map {
                    ResultMapper.mapEither(it)
                } as e_2<UserInfo>
    }

    // The right side carries a Firebase user that still has to be mapped; the left side already holds the result.
    private object ResultMapper {
        /**
         * Success is rebuilt with its m_2 payload run through UserMapper.toUserDetails, Empty
         * passes through unchanged, and any other subtype throws NoWhenBranchMatchedException.
         */
        fun mapEither(either: r4.Resource): UserInfo? {
            val result = when (either) {
                is r4.Resource.Success -> r4.Resource.Success(UserMapper.toUserDetails(either.resource as m_2))
                is r4.Resource.Empty -> either
                else -> throw NoWhenBranchMatchedException()
            }

            // Both branches leave the value in the same wrapper, so one extraction serves both: the user, or null when
            // nobody is signed in (MonitorCurrentUserTask's callers drop nulls).
            return result.data as UserInfo?
        }
    }

    /**
     * fromAction calls q only on subscription; the completable finishes when that call returns and
     * errors with anything it throws.
     */
    override fun signOut(): a_2 {
        return a_2.fromAction {
            signOutUser()
        }
    }

    override fun signInWithGoogle(idToken: String): i_2<AuthResult> {
        // r_2.a is called with the token and null as soon as this method runs; only the sign-in
        // itself waits for a subscriber.
        val credential = r_2.a(idToken, null)
        return deferSignInWithCredential(credential)
    }

    override fun refreshSession(token: String): i_2<AuthResult> {
        val credential = k_2.a(token)
        return deferSignInWithCredential(credential)
    }

    private fun createUserWithEmailNow(emailId: String, password: String): i_2<AuthResult> {
        try {
            val task = firebaseAuth
                    .d(emailId, password)
            // Blocks until the task settles, and a failed task surfaces as ExecutionException with
            // the Firebase error as its cause; Tasks.await also throws IllegalStateException on
            // the main thread, so subscribers must run elsewhere.
            val firebaseUser = Tasks.await(task)
            return i_2.just(UserMapper.toUserInfo(firebaseUser))
        } catch (ex: ExecutionException) {
            // In Firebase, FirebaseAuthWeakPasswordException extends
            // FirebaseAuthInvalidCredentialsException, so it must be matched first or a weak
            // password would become InvalidEmailException.
            val error = when (ex.cause) {
                is FirebaseNetworkException -> NetworkUnavailableException()
                is FirebaseAuthWeakPasswordException -> WeakPasswordException()
                is FirebaseAuthInvalidCredentialsException -> InvalidEmailException()
                is FirebaseAuthUserCollisionException -> UserAlreadyExistsException()
                else -> throw ex
            }
            // Mapped failures become an error Single instead of a throw, so callers see domain
            // exceptions only.
            return i_2.error(error)
        }

    }

    private fun sendPasswordResetEmail(emailId: String): a_2 {
        try {
            val task = firebaseAuth
                    .l(emailId)
            Tasks.await(task)
            return a_2
                    .complete()
        } catch (ex: ExecutionException) {
            // FirebaseNetworkException and FirebaseAuthInvalidUserException are both
            // FirebaseExceptions, so the generic branch must stay after them.
            val error = when (ex.cause) {
                is FirebaseNetworkException -> NetworkUnavailableException()
                is FirebaseAuthInvalidUserException -> InvalidUserException()
                is FirebaseException -> {
                    // a malformed address is only recognisable by the message of a generic FirebaseException
                    if (ex.cause!!.message != "An internal error has occurred. [ INVALID_EMAIL ]")
                        // Any other generic FirebaseException keeps its original
                        // ExecutionException wrapper.
                        throw ex
                    InvalidEmailException()
                }
                else -> throw ex
            }
            return a_2.error(error)
        }

    }

    private fun signInWithEmailNow(emailId: String, password: String): i_2<AuthResult> {
        try {
            val task = firebaseAuth
                    .p(emailId, password)

            val firebaseUser = Tasks.await(task)
            return i_2.just(UserMapper.toUserInfo(firebaseUser))
        } catch (ex: ExecutionException) {
            // A credentials failure here means InvalidPasswordException, unlike the d path, and
            // there is no weak-password or collision case.
            val error = when (ex.cause) {
                is FirebaseNetworkException -> NetworkUnavailableException()
                is FirebaseAuthInvalidUserException -> InvalidUserException()
                is FirebaseAuthInvalidCredentialsException -> InvalidPasswordException()
                else -> throw ex
            }
            return i_2.error(error)
        }

    }

    /**
     * Shared by Google and token sign-in, so both get the same lazy start and the same error
     * mapping.
     */
    private fun deferSignInWithCredential(credential: g_2): i_2<AuthResult> {
        return i_2.defer {
            signInWithCredential(credential)
        }
    }

    private fun signInWithCredential(credential: g_2): i_2<AuthResult> {
        try {
            val task = firebaseAuth
                    .o(credential)
            val firebaseUser = Tasks.await(task)
            return i_2.just(UserMapper.toUserInfo(firebaseUser))
        } catch (ex: ExecutionException) {
            // The same causes read differently for credential sign-in: a collision means
            // InvalidProviderException, an invalid user UserDisabledException, and bad credentials
            // CredentialsExpiredException.
            val error = when (ex.cause) {
                is FirebaseNetworkException -> NetworkUnavailableException()
                is FirebaseAuthUserCollisionException -> InvalidProviderException()
                is FirebaseAuthInvalidUserException -> UserDisabledException()
                is FirebaseAuthInvalidCredentialsException -> CredentialsExpiredException()
                else -> throw ex
            }
            return i_2.error(error)
        }

    }

    /**
     * Runs synchronously on whichever thread subscribes to the completable from signOut.
     */
    private fun signOutUser() {
        return firebaseAuth.q()
    }

}
