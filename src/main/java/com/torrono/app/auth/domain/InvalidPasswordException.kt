package com.torrono.app.auth.domain

/**
 * The **password is invalid**.
 *
 * Can be thrown if the `password` is **not valid**.
 */
class InvalidPasswordException : Exception("The password is invalid")
