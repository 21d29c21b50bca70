package com.torrono.app.auth.domain

/**
 * The **credentials have expired**.
 *
 * Can be thrown if the supplied **credentials** are not expected to be valid anymore.
 */
class CredentialsExpiredException : Exception("The credentials has expired (or are malformed).")
