/*
 * Reads and writes LifespanRemoteConfig.AbsoluteTime as a JSON object whose startsAt and endsAt
 * fields are both required longs. fromJson loops over the keys into nullable locals and ignores
 * unknown keys. Only after endObject does it check that both fields were seen. toJson emits the
 * two fields in declaration order. One Long adapter serves both fields.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LifespanRemoteConfig_AbsoluteTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LifespanRemoteConfig.AbsoluteTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startsAt", "endsAt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "startsAt")

  override fun toString(): String = "GeneratedJsonAdapter(${"LifespanRemoteConfig.AbsoluteTime"})"

  override fun fromJson(reader: JsonReader): LifespanRemoteConfig.AbsoluteTime {
    var startsAt: Long? = null
    var endsAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the key in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> startsAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startsAt",
            "startsAt", reader)
        1 -> endsAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endsAt", "endsAt",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body like {"startsAt":5} gets through the loop and fails here with missingProperty naming
    // endsAt.
    return LifespanRemoteConfig.AbsoluteTime(
        startsAt = startsAt ?: throw Util.missingProperty("startsAt", "startsAt", reader),
        endsAt = endsAt ?: throw Util.missingProperty("endsAt", "endsAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LifespanRemoteConfig.AbsoluteTime?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("startsAt")
    longAdapter.toJson(writer, value.startsAt)
    writer.name("endsAt")
    longAdapter.toJson(writer, value.endsAt)
    writer.endObject()
  }
}
