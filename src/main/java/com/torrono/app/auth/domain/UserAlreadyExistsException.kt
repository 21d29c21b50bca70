package com.torrono.app.auth.domain

/**
 * User with same **email address** already exists.
 *
 */
class UserAlreadyExistsException : Exception("A user with the given email address already exists")
