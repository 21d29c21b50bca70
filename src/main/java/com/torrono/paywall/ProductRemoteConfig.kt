/*
 * Describes a product as either an in-app item or a subscription with an interval, each carrying a
 * string-to-string name map.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonClass

sealed class ProductRemoteConfig {
  @JsonClass(generateAdapter = true)
  data class InApp(
    val name: Map<String, String>,
  ): ProductRemoteConfig() {
    private val type: String = "in-app"
  }

  @JsonClass(generateAdapter = true)
  data class Subscription(
    val interval: String,
    val name: Map<String, String>,
  ) : ProductRemoteConfig() {
    private val type: String = "subscription"
  }
}
