/*
 * Outcome of consuming a token: Success with an optional link target, or Error holding the
 * exception.
 */
package app.store2

sealed class TokenResult {
    data class Success(val linkTo: String?): TokenResult()
    data class Error(private val cause: Exception?): TokenResult()
}
