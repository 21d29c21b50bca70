/*
 * Pairs an original SKU string with its discounted SKU string.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountedSku(
  val original: String,
  val discounted: String,
)
