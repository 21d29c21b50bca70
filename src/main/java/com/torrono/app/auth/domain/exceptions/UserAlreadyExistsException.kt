package com.torrono.app.auth.domain.exceptions

/**
 * Thrown when a user with the given email address already exists
 */
class UserAlreadyExistsException : Exception("A user with the given email address already exists")
