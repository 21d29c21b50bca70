/*
 * Converts SaleRemoteConfig to and from a JSON object with the keys discountedSkus, lifespan,
 * banner and paywall, handing each key to a nested Moshi adapter built once in the constructor.
 * fromJson accepts the keys in any order and skips unknown ones. It then builds the object only if
 * all four keys appeared with non-null values. toJson writes the four keys in a fixed order.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaleRemoteConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaleRemoteConfig>() {
    /**
     * The order of these strings sets the indices 0 to 3 that selectName returns in fromJson, so
     * reordering them without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("discountedSkus", "lifespan", "banner", "paywall")

    /**
     * The element type allows null entries inside the list, but fromJson still rejects a null or
     * absent list.
     */
    private val nullableListOfNullableDiscountedSkuAdapter:
        JsonAdapter<List<DiscountedSku?>?> = moshi.adapter<List<DiscountedSku?>?>(
        Types.newParameterizedType(List::class.java, DiscountedSku::class.java),
        emptySet(), "discountedSkus"
    )

    private val nullableLifespanRemoteConfigAdapter:
        JsonAdapter<LifespanRemoteConfig?> = moshi.adapter(LifespanRemoteConfig::class.java,
        emptySet(), "lifespan")

    private val saleBannerConfigAdapter: JsonAdapter<SaleBannerConfig> = moshi.adapter(
        SaleBannerConfig::class.java, emptySet(), "banner")

    private val salePaywallConfigAdapter: JsonAdapter<SalePaywallConfig> = moshi.adapter(
        SalePaywallConfig::class.java, emptySet(), "paywall")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SaleRemoteConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): SaleRemoteConfig {
        var discountedSkus: List<DiscountedSku?>? = null
        var lifespan: LifespanRemoteConfig? = null
        var banner: SaleBannerConfig? = null
        var paywall: SalePaywallConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> discountedSkus =
                        nullableListOfNullableDiscountedSkuAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discountedSkus", "discountedSkus", reader)
                // An explicit JSON null is rejected at once, so {"lifespan": null} throws
                // unexpectedNull before any later key is read.
                1 -> lifespan = nullableLifespanRemoteConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lifespan", "lifespan", reader)
                2 -> banner = saleBannerConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("banner", "banner", reader)
                3 -> paywall = salePaywallConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paywall", "paywall", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come first, and
                    // skipValue then discards the whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        // This leaves the reader positioned after the object, for callers that keep reading.
        reader.endObject()
        // A field that is still null here means its key never appeared, so an empty object {}
        // fails with missingProperty on discountedSkus first.
        return SaleRemoteConfig(
            discountedSkus = discountedSkus ?: throw Util.missingProperty("discountedSkus",
                "discountedSkus", reader),
            lifespan = lifespan ?: throw Util.missingProperty("lifespan", "lifespan", reader),
            banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
            paywall = paywall ?: throw Util.missingProperty("paywall", "paywall", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaleRemoteConfig?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order stays fixed even though fromJson accepts any order.
        writer.beginObject()
        writer.name("discountedSkus")
        nullableListOfNullableDiscountedSkuAdapter.toJson(writer, value.discountedSkus)
        writer.name("lifespan")
        nullableLifespanRemoteConfigAdapter.toJson(writer, value.lifespan)
        writer.name("banner")
        saleBannerConfigAdapter.toJson(writer, value.banner)
        writer.name("paywall")
        salePaywallConfigAdapter.toJson(writer, value.paywall)
        writer.endObject()
    }
}
