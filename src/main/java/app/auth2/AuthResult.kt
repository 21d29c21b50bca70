/*
 * Outcome of an authentication attempt: Pending, a Success with user details and a new-user flag,
 * or an Error wrapping an AuthError.
 */
package app.auth2

sealed class AuthResult {
    object Pending : AuthResult()
    data class Success(
        val userId: String,
        val userName: String?,
        val userEmail: String?,
        val isNewUser: Boolean,
    ) : AuthResult()
    data class Error(val error: AuthError) : AuthResult()
}
