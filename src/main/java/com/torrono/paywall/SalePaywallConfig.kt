/*
 * Sale paywall settings: three string-to-string maps and an optional highlighted product number.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalePaywallConfig(
    val headerImageUrl: Map<String, String>,
    val buttonLabel: Map<String, String>,
    val productsTitle: Map<String, String>,
    val highlightedProduct: Int?,
)
