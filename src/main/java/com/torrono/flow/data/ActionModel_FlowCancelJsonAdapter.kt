/*
 * Reads and writes ActionModel.FlowCancel, which carries no data. Any JSON object, whatever its
 * members, decodes to a new FlowCancel, and encoding always produces an empty object.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionModel_FlowCancelJsonAdapter(moshi: Moshi) : JsonAdapter<ActionModel.FlowCancel>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ActionModel.FlowCancel {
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
    return ActionModel.FlowCancel()
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.FlowCancel?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length of the result: 21 characters of prefix, 22 of the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ActionModel.FlowCancel")
      append(')') 
    }
}
