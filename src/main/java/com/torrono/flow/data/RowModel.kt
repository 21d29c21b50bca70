/*
 * Declares a closed set of row kinds as data classes, each read from and written to JSON by its
 * own generated Moshi adapter; a property with a default here may be left out of the JSON.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonClass

sealed class RowModel {
    /**
     * Every subclass overrides this with a default of false, so a row whose JSON omits expand is
     * not expanded.
     */
    abstract val expand: Boolean

    @JsonClass(generateAdapter = true)
    data class Space(
        override val expand: Boolean = false,
        val height: Int? = null
    ) : RowModel()

    @JsonClass(generateAdapter = true)
    data class InputField(
        override val expand: Boolean = false,
        val id: String,
        val hint: Map<String, String>
    ) : RowModel()

    @JsonClass(generateAdapter = true)
    data class Image(
        override val expand: Boolean = false,
        var imageUrl: String,
        val ratio: Float?
    ) : RowModel()

    @JsonClass(generateAdapter = true)
    data class Markdown(
        override val expand: Boolean = false,
        val textAlign: String = "center",
        val markdown: Map<String, String>
    ) : RowModel()

    @JsonClass(generateAdapter = true)
    data class Button(
        override val expand: Boolean = false,
        val label: Map<String, String>,
        val style: String = "raised",
        val enabledContextKey: String? = null,
        val actions: List<ActionModel>
    ) : RowModel()
}
