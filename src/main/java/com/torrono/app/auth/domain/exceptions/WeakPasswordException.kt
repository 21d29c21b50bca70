/*
 * Exception signalling that a password was rejected as too weak.
 */
package com.torrono.app.auth.domain.exceptions

class WeakPasswordException : Exception("Password is not strong enough")
