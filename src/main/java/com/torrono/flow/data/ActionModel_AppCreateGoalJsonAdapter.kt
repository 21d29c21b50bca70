/*
 * Converts ActionModel.AppCreateGoal to and from a JSON object with four string members. fromJson
 * reads the members in any order into local nullable slots and builds the model only after the
 * object closes. toJson writes the same four names in a fixed order. Both directions share one
 * String adapter taken from the Moshi instance at construction, and one Options table whose
 * positions match the `when` branches in fromJson.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActionModel_AppCreateGoalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionModel.AppCreateGoal>() {
  /**
   * Position matters here: selectName returns 0 for titleKey through 3 for savedGoalInfoKey, and
   * -1 for any other name.
   */
  private val options: JsonReader.Options =
 JsonReader.Options.of(
      "titleKey", "descriptionKey", "photoKey", "savedGoalInfoKey")

   private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "titleKey")

   override fun fromJson(reader: JsonReader): ActionModel.AppCreateGoal {
    reader.beginObject()
    var titleKey: String? = null
    var descriptionKey: String? = null
    var photoKey: String? = null
    var savedGoalInfoKey: String? = null
    while (reader.hasNext()) {
      // A repeated name simply overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here, while an absent member is only caught after the
        // loop.
        0 -> titleKey = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("titleKey",
              "titleKey", reader)
        1 -> descriptionKey = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("descriptionKey",
              "descriptionKey", reader)
        2 -> photoKey = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("photoKey", "photoKey", reader)
        3 -> savedGoalInfoKey = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("savedGoalInfoKey", "savedGoalInfoKey", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return ActionModel.AppCreateGoal(
        titleKey = titleKey ?: throw Util.missingProperty("titleKey", "titleKey", reader),
        descriptionKey = descriptionKey ?: throw Util.missingProperty("descriptionKey",
            "descriptionKey", reader),
        photoKey = photoKey ?: throw Util.missingProperty("photoKey", "photoKey", reader),
        savedGoalInfoKey = savedGoalInfoKey ?: throw Util.missingProperty("savedGoalInfoKey",
            "savedGoalInfoKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.AppCreateGoal?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("titleKey")
    stringAdapter.toJson(writer, value_.titleKey)
    writer.name("descriptionKey")
    stringAdapter.toJson(writer, value_.descriptionKey)
    writer.name("photoKey")
    stringAdapter.toJson(writer, value_.photoKey)
    writer.name("savedGoalInfoKey")
    stringAdapter.toJson(writer, value_.savedGoalInfoKey)
    writer.endObject()
  }

   override fun toString(): String {
    // The capacity 47 is the exact length of the result: 21 for the prefix, 25 for the class name
    // and 1 for the closing bracket.
    val stringBuilder = StringBuilder(47)
    stringBuilder.append("GeneratedJsonAdapter(").append("ActionModel.AppCreateGoal").append(')')
    return stringBuilder.toString()
  }
}
