/*
 * Declares an Exception subclass with no message or cause, caught by type.
 */
package com.torrono.app.goal.common.domain.exceptions

class ImageNotFoundException: Exception()
