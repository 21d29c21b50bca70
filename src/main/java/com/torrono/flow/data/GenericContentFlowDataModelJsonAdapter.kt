/*
 * Converts GenericContentFlowDataModel to and from a JSON object whose only member, screens, is a
 * required list. Each list element is handed to the adapter that Moshi provides for
 * GenericContentScreenDataModel, so per-screen defaults and checks happen there.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GenericContentFlowDataModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<GenericContentFlowDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screens")

  private val screensAdapter: JsonAdapter<List<GenericContentScreenDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GenericContentScreenDataModel::class.java), emptySet(), "screens")

  override fun fromJson(reader: JsonReader): GenericContentFlowDataModel {
    var screens: List<GenericContentScreenDataModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for screens throws here, while an empty array is accepted and gives an empty
        // list.
        0 -> screens = screensAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screens",
            "screens", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed, so an object without screens, such as
    // {"title":"x"}, fails here with missingProperty and not partway through reading.
    return GenericContentFlowDataModel(
        screens = screens ?: throw Util.missingProperty("screens", "screens", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenericContentFlowDataModel?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("screens")
    screensAdapter.toJson(writer, value_.screens)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GenericContentFlowDataModel")
      append(')') 
    }
}
