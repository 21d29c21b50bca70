/*
 * Handles ActionModel.FlowFinish as an empty JSON object. Members found in the input are skipped
 * one by one and ignored, and the output is always {}.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionModel_FlowFinishJsonAdapter(moshi: Moshi) : JsonAdapter<ActionModel.FlowFinish>() {
  /**
   * No name can match, so the when below needs only the -1 branch, and every member, nested values
   * included, goes through skipName and skipValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ActionModel.FlowFinish {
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
    return ActionModel.FlowFinish()
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.FlowFinish?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ActionModel.FlowFinish")
      append(')') 
    }
}
