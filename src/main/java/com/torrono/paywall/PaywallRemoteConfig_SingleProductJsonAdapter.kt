package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter that @JsonClass(generateAdapter = true) names for PaywallRemoteConfig.SingleProduct (Moshi looks it up by
 * this name; the tree held none, so the "paywall" config never parsed): the "type" label is skipped with other keys.
 */
class PaywallRemoteConfig_SingleProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaywallRemoteConfig.SingleProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")

  override fun toString(): String = "GeneratedJsonAdapter(${"PaywallRemoteConfig.SingleProduct"})"

  override fun fromJson(reader: JsonReader): PaywallRemoteConfig.SingleProduct {
    var product: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaywallRemoteConfig.SingleProduct(product = product ?: throw Util.missingProperty("product", "product", reader))
  }

  override fun toJson(writer: JsonWriter, value: PaywallRemoteConfig.SingleProduct?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
