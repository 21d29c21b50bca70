/*
 * Serializes ActionModel.AppStoreKeyValue as a JSON object with a required string key and a value
 * of any JSON type. Unlike key, value may be null or absent, and both cases give a null value.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionModel_AppStoreKeyValueJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionModel.AppStoreKeyValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Untyped reading turns JSON objects into maps, arrays into lists and numbers into Double, so a
   * stored 1 reads back as 1.0.
   */
  private val valueAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): ActionModel.AppStoreKeyValue {
    var key: String? = null
    var value: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // There is no null check here: an explicit null and a missing member both leave value
        // null, so the two cannot be told apart after reading.
        1 -> value = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionModel.AppStoreKeyValue(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionModel.AppStoreKeyValue?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value_.key)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ActionModel.AppStoreKeyValue")
      append(')') 
    }
}
