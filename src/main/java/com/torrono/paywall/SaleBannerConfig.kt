/*
 * Holds sale banner text and countdown text as string-to-string maps.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleBannerConfig(
  val text: Map<String, String>,
  val countdownText: Map<String, String>,
)
