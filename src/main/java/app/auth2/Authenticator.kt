/*
 * Declares the app's account operations as suspending calls. Email sign-in and sign-up return null
 * on success or an error value, the other operations return result types, and status is a flow of
 * the auth state.
 */
package app.auth2

import kotlinx.coroutines.flow.Flow

interface Authenticator {

    enum class SignInError {
        UserNotFound,
        PasswordInvalid,
        NetworkUnavailable,
        Unknown;
    }

    enum class SignUpError {
        EmailInvalid,
        WeakPassword,
        UserAlreadyExists,
        NetworkUnavailable,
        Unknown;
    }

    suspend fun deleteAccount(): AuthResult

    val status: Flow<AuthStatus>

    suspend fun refreshToken(): AuthResult

    suspend fun reloadUser(): AuthResult

    suspend fun sendPasswordResetEmail(email: String): PasswordResetResult

    suspend fun signInWithEmail(email: String, password: String): SignInError?

    suspend fun signOut(): AuthResult

    suspend fun signUpWithEmail(email: String, password: String): SignUpError?
}
