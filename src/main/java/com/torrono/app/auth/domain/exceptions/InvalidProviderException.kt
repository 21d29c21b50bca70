package com.torrono.app.auth.domain.exceptions

/**
 * Thrown if the user exists, but is authenticated using another provider.
 */
class InvalidProviderException : Exception("A user with that email address exists, but it is using another provider.")
