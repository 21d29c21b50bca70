/*
 * Describes a lifespan either relative to a named event, with an offset and a duration, or as
 * fixed start and end values.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonClass

sealed class LifespanRemoteConfig {
  @JsonClass(generateAdapter = true)
  data class RelativeToEvent(
    val event: String,
    val millisFromEvent: Long,
    val duration: Long,
  ): LifespanRemoteConfig()

  @JsonClass(generateAdapter = true)
  data class AbsoluteTime(
    val startsAt: Long,
    val endsAt: Long,
  ): LifespanRemoteConfig()
}
