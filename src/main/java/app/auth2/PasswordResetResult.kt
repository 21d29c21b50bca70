/*
 * Outcome of sendPasswordResetEmail: Success, or an Error carrying a PasswordResetError.
 */
package app.auth2

sealed class PasswordResetResult {
    object Success : PasswordResetResult()
    data class Error(val error: PasswordResetError) : PasswordResetResult()
}
