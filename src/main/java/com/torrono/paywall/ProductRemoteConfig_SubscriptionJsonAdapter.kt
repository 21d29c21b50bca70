/*
 * Converts ProductRemoteConfig.Subscription to and from a JSON object with a required interval
 * string and a required name map of strings. fromJson reads the keys in any order, ignores unknown
 * ones, and checks that both fields are present after the object closes. toJson writes interval,
 * then name. The field adapters are resolved once from Moshi at construction and reused on every
 * call.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class ProductRemoteConfig_SubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductRemoteConfig.Subscription>() {
  /**
   * Positions 0 and 1 here match the branches in fromJson; reordering these names requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interval", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "interval")

  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(${"ProductRemoteConfig.Subscription"})"

  override fun fromJson(reader: JsonReader): ProductRemoteConfig.Subscription {
    var interval: String? = null
    var name: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> interval = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
            "interval", reader)
        // If the map adapter yields null, unexpectedNull throws instead of leaving name unset.
        1 -> name = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Interval is checked before name, so when both are absent the error names interval.
    return ProductRemoteConfig.Subscription(
        interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductRemoteConfig.Subscription?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("interval")
    stringAdapter.toJson(writer, value.interval)
    writer.name("name")
    mapAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
