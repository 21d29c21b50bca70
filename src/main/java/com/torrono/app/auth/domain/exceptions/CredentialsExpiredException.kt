/*
 * Exception for expired or malformed credentials, with a fixed message.
 */
package com.torrono.app.auth.domain.exceptions

class CredentialsExpiredException : Exception("The credentials has expired (or are malformed).")
