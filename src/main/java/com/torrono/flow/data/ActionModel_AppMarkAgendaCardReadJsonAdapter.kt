/*
 * Maps ActionModel.AppMarkAgendaCardRead to and from a JSON object holding one string, cardId.
 * fromJson collects the value while scanning members, then checks that it was present. toJson
 * writes it back under the same name.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActionModel_AppMarkAgendaCardReadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionModel.AppMarkAgendaCardRead>() {
  private val options: JsonReader.Options =
 JsonReader.Options.of(
      "cardId")

   private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cardId")

   override fun fromJson(reader: JsonReader): ActionModel.AppMarkAgendaCardRead {
    reader.beginObject()
    var cardId: String? = null
    while (reader.hasNext()) {
      // Input such as {"extra":1,"cardId":"a"} takes the -1 branch for extra, then branch 0 sets
      // cardId to "a".
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> cardId = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("cardId",
              "cardId", reader)
        else -> {
        }
      }
    }
    // endObject runs before the presence check, so the reader is already past the closing brace
    // when a missing cardId is reported.
    reader.endObject()
    return ActionModel.AppMarkAgendaCardRead(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.AppMarkAgendaCardRead?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.endObject()
  }

   override fun toString(): String {
    // The capacity 55 is 21 + 33 + 1, the exact length of the finished text.
    val stringBuilder = StringBuilder(55)
    stringBuilder.append("GeneratedJsonAdapter(").append("ActionModel.AppMarkAgendaCardRead").append(')')
    return stringBuilder.toString()
  }
}
