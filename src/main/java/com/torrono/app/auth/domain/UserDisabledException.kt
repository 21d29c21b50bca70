package com.torrono.app.auth.domain

/**
 * User has been **disabled**.
 *
 */
class UserDisabledException : Exception("The specified user has been disabled.")
