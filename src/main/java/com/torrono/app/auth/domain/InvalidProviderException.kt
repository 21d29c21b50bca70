package com.torrono.app.auth.domain

/**
 * User with same **email** already exists but with a different **authentication provider**.
 *
 */
class InvalidProviderException : Exception("A user with that email address exists, but it is using another provider.")
