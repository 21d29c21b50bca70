/*
 * Maps ProductRemoteConfig.InApp to and from a JSON object with one required field, name, which
 * holds a string-to-string map. fromJson loops over the keys, keeps the last name it sees, drops
 * every other key, and throws if name never appeared. toJson writes only that field.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class ProductRemoteConfig_InAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductRemoteConfig.InApp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  /**
   * Built from a parameterized Map<String, String> type so that the keys and the values are both
   * read and written as strings.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(${"ProductRemoteConfig.InApp"})"

  override fun fromJson(reader: JsonReader): ProductRemoteConfig.InApp {
    var name: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An object like {"name":{"en":"Pro"}} yields name = {en=Pro}; a repeated name key
        // replaces the earlier map.
        0 -> name = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductRemoteConfig.InApp(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductRemoteConfig.InApp?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("name")
    mapAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
