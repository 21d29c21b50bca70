/*
 * The values carried by the status flow: Idle, Loading or LoggedIn, each a singleton.
 */
package app.auth2

sealed class AuthStatus {
    object Idle : AuthStatus()
    object Loading : AuthStatus()
    object LoggedIn : AuthStatus()
}
