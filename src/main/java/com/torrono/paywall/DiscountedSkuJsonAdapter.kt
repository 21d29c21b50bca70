/*
 * Converts DiscountedSku to and from a JSON object with two required string fields. fromJson walks
 * the object key by key, keeps each known value in a local, and builds the instance once the
 * closing brace is consumed. toJson writes both fields in a fixed order. Both directions use one
 * String adapter fetched from the Moshi instance at construction.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountedSkuJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscountedSku>() {
  /**
   * The position of each name here is what selectName returns, so 0 means original and 1 means
   * discounted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "discounted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "original")

  override fun toString(): String = "GeneratedJsonAdapter(${"DiscountedSku"})"

  override fun fromJson(reader: JsonReader): DiscountedSku {
    var original: String? = null
    var discounted: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value: original "a" followed by original "b" leaves
      // "b".
      when (reader.selectName(options)) {
        0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
            "original", reader)
        1 -> discounted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discounted",
            "discounted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiscountedSku(
        original = original ?: throw Util.missingProperty("original", "original", reader),
        discounted = discounted ?: throw Util.missingProperty("discounted", "discounted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DiscountedSku?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value.original)
    writer.name("discounted")
    stringAdapter.toJson(writer, value.discounted)
    writer.endObject()
  }
}
