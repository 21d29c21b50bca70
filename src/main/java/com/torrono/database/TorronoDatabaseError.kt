/*
 * Sealed exception with two variants, PermissionDenied and Unknown, each passing its optional
 * message and cause on to Exception.
 */
package com.torrono.database

sealed class TorronoDatabaseError(
  override val message: String?,
  override val cause: Throwable?,
) : Exception(message, cause) {
  class PermissionDenied(
    override val message: String?,
    override val cause: Throwable?,
  ) : TorronoDatabaseError(message, cause)

  class Unknown(
    override val message: String?,
    override val cause: Throwable?,
  ) : TorronoDatabaseError(message, cause)
}
