/*
 * Converts ActionModel.AppDeepLink to and from a JSON object whose only member is the string
 * deepLink, and uses one Moshi String adapter for both directions. fromJson accepts other members
 * by skipping them and builds the model after closing the object. toJson always writes exactly one
 * member.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActionModel_AppDeepLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionModel.AppDeepLink>() {
  private val options: JsonReader.Options =
 JsonReader.Options.of(
      "deepLink")

   private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "deepLink")

   override fun fromJson(reader: JsonReader): ActionModel.AppDeepLink {
    reader.beginObject()
    var deepLink: String? = null
    while (reader.hasNext()) {
      // selectName does not consume an unmatched name, which is why the -1 branch must call
      // skipName before skipValue.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> deepLink = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return ActionModel.AppDeepLink(
        deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.AppDeepLink?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.endObject()
  }

   override fun toString(): String {
    // The capacity 45 equals 21 prefix characters, 23 for the class name and 1 for the bracket.
    val stringBuilder = StringBuilder(45)
    stringBuilder.append("GeneratedJsonAdapter(").append("ActionModel.AppDeepLink").append(')')
    return stringBuilder.toString()
  }
}
