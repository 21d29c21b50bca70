package com.torrono.app.auth.domain.exceptions

/**
 * Thrown if the user has been disabled.
 */
class UserDisabledException : Exception("The specified user has been disabled.")
