/*
 * Converts ActionModel.AppSendAnalyticsEvent to and from a JSON object with two required members,
 * event and payload. fromJson walks the object once, sends each known name to its delegate adapter
 * and skips the rest. It builds the instance only after endObject, so member order does not
 * matter. toJson writes both members in a fixed order through the same adapters.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActionModel_AppSendAnalyticsEventJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionModel.AppSendAnalyticsEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event", "payload")

  private val eventAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "event")

  /**
   * Values inside the payload are read as untyped JSON, so a number such as 3 comes back as the
   * Double 3.0 and nested objects become maps.
   */
  private val payloadAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "payload")

  override fun fromJson(reader: JsonReader): ActionModel.AppSendAnalyticsEvent {
    var event: String? = null
    var payload: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once here, while an absent member is caught later by
        // missingProperty; both end as a JsonDataException.
        0 -> event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
            reader)
        1 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionModel.AppSendAnalyticsEvent(
        event = event ?: throw Util.missingProperty("event", "event", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: ActionModel.AppSendAnalyticsEvent?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("event")
    eventAdapter.toJson(writer, value_.event)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload as Map<String, Any>)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ActionModel.AppSendAnalyticsEvent")
      append(')') 
    }
}
