/*
 * Reads and writes the two-product paywall config as a JSON object with string keys defaultProduct
 * and toggledProduct. fromJson walks the object's keys, matches each against the option list by
 * index, and builds the value only after the object closes. toJson writes both keys in a fixed
 * order through one shared string adapter.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter that @JsonClass(generateAdapter = true) names for PaywallRemoteConfig.ToggleProducts (Moshi looks it up
 * by this name; the tree held none, so the "paywall" config never parsed): the "type" label is skipped with other keys.
 */
class PaywallRemoteConfig_ToggleProductsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaywallRemoteConfig.ToggleProducts>() {
  /**
   * selectName returns the index in this list: 0 for defaultProduct and 1 for toggledProduct.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultProduct", "toggledProduct")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "defaultProduct")

  override fun toString(): String = "GeneratedJsonAdapter(${"PaywallRemoteConfig.ToggleProducts"})"

  override fun fromJson(reader: JsonReader): PaywallRemoteConfig.ToggleProducts {
    var defaultProduct: String? = null
    var toggledProduct: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, separately from a key that never appears.
        0 -> defaultProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultProduct", "defaultProduct", reader)
        1 -> toggledProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toggledProduct", "toggledProduct", reader)
        -1 -> {
          // An unknown key is dropped together with its value, so the reader stays lined up on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here. A repeated key keeps its last value, since each match overwrites
    // the variable.
    return PaywallRemoteConfig.ToggleProducts(
        defaultProduct = defaultProduct ?: throw Util.missingProperty("defaultProduct", "defaultProduct", reader),
        toggledProduct = toggledProduct ?: throw Util.missingProperty("toggledProduct", "toggledProduct", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaywallRemoteConfig.ToggleProducts?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("defaultProduct")
    stringAdapter.toJson(writer, value.defaultProduct)
    writer.name("toggledProduct")
    stringAdapter.toJson(writer, value.toggledProduct)
    writer.endObject()
  }
}
