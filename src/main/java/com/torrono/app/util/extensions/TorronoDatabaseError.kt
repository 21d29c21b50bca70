/*
 * Closed set of failures raised by the observe streams, so callers can tell a permission failure
 * from any other failure by matching on the subclass.
 */
package com.torrono.app.util.extensions

sealed class TorronoDatabaseError(override val message: String?, override val cause: Throwable?) : Exception(message, cause) {
    class PermissionDenied(override val message: String?, override val cause: Throwable?) :
        TorronoDatabaseError(message, cause)
    class Unknown(override val message: String?, override val cause: Throwable?) :
        TorronoDatabaseError(message, cause)
}
