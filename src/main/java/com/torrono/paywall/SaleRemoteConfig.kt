/*
 * Describes a sale, made of discounted SKUs, a lifespan, and banner and paywall settings, and
 * parses it from a JSON string. A companion Moshi instance resolves LifespanRemoteConfig from its
 * "type" label, which is "absolute-time" or "relative-to-event".
 */
package com.torrono.paywall

import com.torrono.common.error.JsonParseException
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class SaleRemoteConfig(
    val discountedSkus: List<DiscountedSku?>,
    /**
     * Lifespan of the sale: at an absolute time or relative to an event.
     */
    val lifespan: LifespanRemoteConfig,
    /**
     * Contains configs necessary to display the sale banner.
     */
    val banner: SaleBannerConfig,
    /**
     * Contains configs necessary to display the paywall.
     */
    val paywall: SalePaywallConfig
) {
    companion object {
        val empty: SaleRemoteConfig? = null
        private val moshi: Moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(LifespanRemoteConfig::class.java, "type")
                    .withSubtype(LifespanRemoteConfig.AbsoluteTime::class.java, "absolute-time")
                    .withSubtype(LifespanRemoteConfig.RelativeToEvent::class.java, "relative-to-event")
            )
            .build()

        fun fromJson(
            json: String
        ): SaleRemoteConfig? {
            // Blank input means no sale, so it returns null without parsing. A JSON literal null
            // also yields null.
            if (json.isBlank()) return null
            return try {
                moshi.adapter(SaleRemoteConfig::class.java).fromJson(json)
            } catch (e: JsonDataException) {
                throw JsonParseException("Failed to parse sale remote config", e)
            }
        }
    }

}
