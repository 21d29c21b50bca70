/*
 * The fixed kinds of failure an AuthResult.Error can carry, each a singleton object.
 */
package app.auth2

sealed class AuthError {
    object Unauthenticated : AuthError()
    object NetworkError : AuthError()
    object UnknownError : AuthError()
    object Cancelled : AuthError()
}
