/*
 * Encodes ActionModel.FlowNext as {} and decodes any JSON object into a fresh FlowNext, discarding
 * every member the object contains.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionModel_FlowNextJsonAdapter(moshi: Moshi) : JsonAdapter<ActionModel.FlowNext>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ActionModel.FlowNext {
    // beginObject throws if the next token is not an object, so input such as an array or a string
    // fails instead of producing a FlowNext.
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
    return ActionModel.FlowNext()
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.FlowNext?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 42 is the exact result length: 21 for the prefix, 20 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ActionModel.FlowNext")
      append(')') 
    }
}
