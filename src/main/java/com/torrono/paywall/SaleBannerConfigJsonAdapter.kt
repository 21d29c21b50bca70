/*
 * Reads and writes SaleBannerConfig as a JSON object with two required string-to-string maps,
 * "text" and "countdownText". fromJson scans the object's names once, in any order. A repeated
 * name keeps its last value, and unknown names are skipped. Only after the object closes does it
 * check that both maps were found.
 */
package com.torrono.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaleBannerConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaleBannerConfig>() {
    /**
     * selectName returns 0 for "text", 1 for "countdownText" and -1 for any other name, which
     * matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "countdownText")

    private val stringMapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
                kotlin.collections.emptySet(), "text")

    override fun fromJson(reader: JsonReader): SaleBannerConfig {
        var text: Map<String, String>? = null
        var countdownText: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                    options)) {
                // An explicit JSON null is rejected here at once. An absent key is caught instead
                // by the checks after endObject.
                0 -> text = stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> countdownText = stringMapAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countdownText", "countdownText", reader)
                -1 -> {
                    // Both calls are needed: the unknown name and its whole value must be consumed
                    // before hasNext looks at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (text == null) {
            throw Util.missingProperty("text",
                    "text",
                    reader)
        }
        if (countdownText == null) {
            throw Util.missingProperty("countdownText", "countdownText", reader)
        }
        return SaleBannerConfig(
            text = text,
            countdownText = countdownText
        )
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("SaleBannerConfig")
        append(')')
    }

    /**
     * Writes both maps in a fixed order, text then countdownText. A null value throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SaleBannerConfig?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringMapAdapter.toJson(writer, value.text)
        writer.name("countdownText")
        stringMapAdapter.toJson(writer, value.countdownText)
        writer.endObject()
    }
}
