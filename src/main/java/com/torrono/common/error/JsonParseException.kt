/*
 * An unchecked exception built either empty or with a message and its cause.
 */
package com.torrono.common.error

class JsonParseException : RuntimeException {

  constructor() : super()

  constructor(message: String, cause: Throwable) : super(message, cause)
}
