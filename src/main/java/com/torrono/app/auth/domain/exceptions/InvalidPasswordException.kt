package com.torrono.app.auth.domain.exceptions

/**
 * Thrown when the password is invalid
 */
class InvalidPasswordException : Exception("The password is invalid")
