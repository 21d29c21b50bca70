/*
 * Serializes ActionModel.AppPickPhoto as a JSON object with one string member, savedPhotoKey, and
 * parses it back. Both an explicit null and an absent member are rejected with Moshi's data
 * exceptions.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActionModel_AppPickPhotoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionModel.AppPickPhoto>() {
  private val options: JsonReader.Options =
 JsonReader.Options.of(
      "savedPhotoKey")

   private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "savedPhotoKey")

   override fun fromJson(reader: JsonReader): ActionModel.AppPickPhoto {
    reader.beginObject()
    var savedPhotoKey: String? = null
    while (reader.hasNext()) {
      // Member order in the input does not matter, since each name is matched on its own on every
      // pass.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        // stringAdapter.fromJson returns null only for a JSON null, which the elvis operator turns
        // into a thrown error.
        0 -> savedPhotoKey = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("savedPhotoKey",
              "savedPhotoKey", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return ActionModel.AppPickPhoto(
        savedPhotoKey = savedPhotoKey ?: throw Util.missingProperty("savedPhotoKey",
            "savedPhotoKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.AppPickPhoto?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("savedPhotoKey")
    stringAdapter.toJson(writer, value_.savedPhotoKey)
    writer.endObject()
  }

   override fun toString(): String {
    // The capacity 46 is 21 for the prefix, 24 for the class name and 1 for the bracket.
    val stringBuilder = StringBuilder(46)
    stringBuilder.append("GeneratedJsonAdapter(").append("ActionModel.AppPickPhoto").append(')')
    return stringBuilder.toString()
  }
}
