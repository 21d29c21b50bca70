/*
 * Converts LifespanRemoteConfig.RelativeToEvent to and from a JSON object with a required event
 * string and two required long fields, millisFromEvent and duration. fromJson scans the keys in
 * any order into nullable locals and skips unrecognised keys along with their values. It builds
 * the object only after the closing brace and throws if any field never appeared. toJson writes
 * the three fields in a fixed order, so the output order does not depend on the input order.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LifespanRemoteConfig_RelativeToEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LifespanRemoteConfig.RelativeToEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event", "millisFromEvent",
      "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "event")

  /**
   * One Long adapter serves both millisFromEvent and duration.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "millisFromEvent")

  override fun toString(): String = "GeneratedJsonAdapter(${"LifespanRemoteConfig.RelativeToEvent"})"

  override fun fromJson(reader: JsonReader): LifespanRemoteConfig.RelativeToEvent {
    var event: String? = null
    var millisFromEvent: Long? = null
    var duration: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
            reader)
        1 -> millisFromEvent = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("millisFromEvent",
            "millisFromEvent", reader)
        2 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LifespanRemoteConfig.RelativeToEvent(
        event = event ?: throw Util.missingProperty("event", "event", reader),
        millisFromEvent = millisFromEvent ?: throw Util.missingProperty("millisFromEvent",
            "millisFromEvent", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
    )
  }

  /**
   * A null value fails at once; callers who want null output must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: LifespanRemoteConfig.RelativeToEvent?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value.event)
    writer.name("millisFromEvent")
    longAdapter.toJson(writer, value.millisFromEvent)
    writer.name("duration")
    longAdapter.toJson(writer, value.duration)
    writer.endObject()
  }
}
