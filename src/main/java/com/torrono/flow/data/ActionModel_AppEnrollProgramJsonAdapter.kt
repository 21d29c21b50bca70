/*
 * Reads and writes ActionModel.AppEnrollProgram as a JSON object with one string member,
 * programId, using a String adapter taken from the Moshi instance when this adapter is built.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActionModel_AppEnrollProgramJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionModel.AppEnrollProgram>() {
  private val options: JsonReader.Options =
 JsonReader.Options.of(
      "programId")

   private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "programId")

   override fun fromJson(reader: JsonReader): ActionModel.AppEnrollProgram {
    reader.beginObject()
    var programId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        // For input {"programId":null} this throws a JsonDataException. Input {} instead passes
        // the loop and fails at construction with a missing-property error.
        0 -> programId = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("programId",
              "programId", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return ActionModel.AppEnrollProgram(
        programId = programId ?: throw Util.missingProperty("programId", "programId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.AppEnrollProgram?) {
    // Only non-null values are accepted here; callers that need null output must wrap this adapter
    // with nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("programId")
    stringAdapter.toJson(writer, value_.programId)
    writer.endObject()
  }

   override fun toString(): String {
    // The capacity 50 covers the prefix (21), the class name (28) and the closing bracket (1).
    val stringBuilder = StringBuilder(50)
    stringBuilder.append("GeneratedJsonAdapter(").append("ActionModel.AppEnrollProgram").append(')')
    return stringBuilder.toString()
  }
}
