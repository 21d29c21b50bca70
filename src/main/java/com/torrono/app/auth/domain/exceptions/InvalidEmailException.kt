package com.torrono.app.auth.domain.exceptions

/**
 * Thrown when the email address is invalid.
 */
class InvalidEmailException : Exception("The email address is invalid")
