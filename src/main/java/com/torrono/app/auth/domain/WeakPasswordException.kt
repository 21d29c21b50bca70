package com.torrono.app.auth.domain

/**
 * Password is not strong enough.
 *
 */
class WeakPasswordException : Exception("Password is not strong enough")
