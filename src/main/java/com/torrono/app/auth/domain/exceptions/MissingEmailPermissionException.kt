/*
 * Exception raised when the user's email cannot be read for lack of permission.
 */
package com.torrono.app.auth.domain.exceptions

class MissingEmailPermissionException : java.lang.Exception("Cannot get user email - missing permission")
