/*
 * Reads and writes SalePaywallConfig as a JSON object. The three string maps share one adapter and
 * are required: an explicit null throws unexpectedNull, and an absent key throws missingProperty
 * after the object closes. highlightedProduct goes through a boxed Int adapter, and a null or
 * absent value both give null. Unknown names are skipped, and a repeated name keeps its last
 * value.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SalePaywallConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SalePaywallConfig>() {
    /**
     * The index order must match the when branches: 0 headerImageUrl, 1 buttonLabel, 2
     * productsTitle, 3 highlightedProduct. -1 means any other name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("headerImageUrl", "buttonLabel", "productsTitle",
            "highlightedProduct")

    /**
     * One adapter serves all three map fields, so the field name passed here does not limit it to
     * headerImageUrl.
     */
    private val stringMapAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "headerImageUrl")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null is read as null
     * instead of failing as a primitive int would.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "highlightedProduct")

    override fun fromJson(reader: JsonReader): SalePaywallConfig {
        var headerImageUrl: Map<String, String>? = null
        var buttonLabel: Map<String, String>? = null
        var productsTitle: Map<String, String>? = null
        var highlightedProduct: Int? = null

        reader.beginObject()
            while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headerImageUrl = stringMapAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headerImageUrl", "headerImageUrl", reader)
                1 -> buttonLabel = stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLabel", "buttonLabel", reader)
                2 -> productsTitle = stringMapAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productsTitle", "productsTitle", reader)
                // There is no null check here: a JSON null and an absent key both leave
                // highlightedProduct null.
                3 -> highlightedProduct = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only the three maps are checked; highlightedProduct may stay null.
        if (headerImageUrl == null) {
            throw Util.missingProperty("headerImageUrl", "headerImageUrl", reader)
        }
        if (buttonLabel == null) {
            throw Util.missingProperty("buttonLabel", "buttonLabel", reader)
        }
        if (productsTitle == null) {
            throw Util.missingProperty("productsTitle", "productsTitle", reader)
        }

        return SalePaywallConfig(headerImageUrl, buttonLabel, productsTitle, highlightedProduct)
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("SalePaywallConfig")
        append(')')
    }

    override fun toJson(writer: JsonWriter, value: SalePaywallConfig?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("headerImageUrl")
        stringMapAdapter.toJson(writer, value.headerImageUrl)
        writer.name("buttonLabel")
        stringMapAdapter.toJson(writer, value.buttonLabel)
        writer.name("productsTitle")
        stringMapAdapter.toJson(writer, value.productsTitle)
        // The name is written even when highlightedProduct is null, and the null is passed to
        // integerAdapter.
        writer.name("highlightedProduct")
        integerAdapter.toJson(writer, value.highlightedProduct)
        writer.endObject()
    }
}
