package com.torrono.app.auth.domain

/**
 * User does not exist.
 *
 */
class InvalidUserException : Exception("The specified user does not exist.")
