/*
 * Models the paywall setup as either one product or a default and toggled product pair, chosen in
 * JSON by a type label. The shared Moshi instance routes the "single" and "toggle" labels to the
 * matching subclass adapter. parse turns any read failure into JsonParseException. defaultConfig
 * gives a ready single-product value.
 */
package com.torrono.paywall

import com.torrono.common.error.JsonParseException
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@Suppress("ClassName")
sealed class PaywallRemoteConfig {
  @JsonClass(generateAdapter = true)
  data class SingleProduct(
    val product: String,
  ): PaywallRemoteConfig() {
    private val type: String = "single"
  }

  @JsonClass(generateAdapter = true)
  data class ToggleProducts(
    val defaultProduct: String,
    val toggledProduct: String,
  ): PaywallRemoteConfig() {
    private val type = "toggle"
  }

  companion object {
    val defaultConfig: PaywallRemoteConfig = SingleProduct(
      product = "premium.12m.20230905.trial",
    )

    val moshi: Moshi = Moshi.Builder()
      .add(
        PolymorphicJsonAdapterFactory.of(
          PaywallRemoteConfig::class.java,
          "type"
        )
          .withSubtype(
            SingleProduct::class.java,
            "single"
          )
          .withSubtype(
            ToggleProducts::class.java,
            "toggle"
          )
      )
      .build()

    fun parse(json: String): PaywallRemoteConfig {
      return try {
        // Input that is a literal null makes fromJson return null, so the !! throws and is wrapped
        // like any other failure.
        moshi.adapter(PaywallRemoteConfig::class.java).fromJson(json)!!
      } catch (e: Exception) {
        throw JsonParseException("Failed to parse paywall remote config", e)
      }
    }
  }
}
