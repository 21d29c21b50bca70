/*
 * Exception signalling that the requested user does not exist, with a fixed message.
 */
package com.torrono.app.auth.domain.exceptions

class InvalidUserException : Exception("The specified user does not exist.")
