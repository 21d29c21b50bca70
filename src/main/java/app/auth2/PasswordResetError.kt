/*
 * Reasons a password reset fails, with InvalidUser and InvalidEmail mapped from matching
 * exceptions and UnknownError used for everything else.
 */
package app.auth2

sealed class PasswordResetError {
    object InvalidEmail : PasswordResetError()
    object UnknownError : PasswordResetError()
    object InvalidUser : PasswordResetError()
}
