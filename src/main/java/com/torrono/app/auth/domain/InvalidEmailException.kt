package com.torrono.app.auth.domain

/**
 * The **email address is invalid**.
 *
 * Can be thrown if the `email` address is **not valid**.
 */
class InvalidEmailException : Exception("The email address is invalid")
