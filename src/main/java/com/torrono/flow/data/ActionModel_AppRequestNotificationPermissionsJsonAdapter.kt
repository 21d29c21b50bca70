/*
 * Reads and writes an ActionModel.AppRequestNotificationPermissions as a JSON object with no
 * properties. fromJson consumes and discards whatever members the object holds and returns a fresh
 * instance, and toJson always writes {}.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionModel_AppRequestNotificationPermissionsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionModel.AppRequestNotificationPermissions>() {
  /**
   * With no names listed, selectName returns -1 for every member, so each one is skipped by name
   * and then by value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ActionModel.AppRequestNotificationPermissions {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionModel.AppRequestNotificationPermissions()
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.AppRequestNotificationPermissions?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
    append("GeneratedJsonAdapter(").append("ActionModel.AppRequestNotificationPermissions").append(')')
  }
}
