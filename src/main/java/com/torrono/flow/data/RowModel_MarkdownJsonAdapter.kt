/*
 * Reads and writes RowModel.Markdown as a JSON object with the keys expand, textAlign and
 * markdown, passing each value to a Moshi adapter built once in the constructor. fromJson records
 * in a bitmask which fields that have defaults actually appeared. It then either calls the
 * constructor directly or, when such a field was absent, uses a cached reflective constructor that
 * fills in the Kotlin defaults. toJson writes all three keys in a fixed order.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RowModel_MarkdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RowModel.Markdown>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is expand, 1 is textAlign and 2
   * is markdown, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expand", "textAlign", "markdown")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "expand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textAlign")

  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "markdown")

  @Volatile
  private var constructorRef: Constructor<RowModel.Markdown>? = null

  override fun fromJson(reader: JsonReader): RowModel.Markdown {
    var expand: Boolean = false
    var textAlign: String? = null
    var markdown: Map<String, String>? = null
    // Starting with every bit set marks each defaulted parameter as unset; bit 0 is expand and bit
    // 1 is textAlign, and each is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expand", "expand",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          textAlign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textAlign",
              "textAlign", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // markdown clears no mask bit: an explicit null fails here, and a missing key fails later
        // with missingProperty.
        2 -> markdown = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markdown",
            "markdown", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()


    // 0xfffffffc is -1 with bits 0 and 1 cleared, so this runs only when both expand and textAlign
    // were read; the cast holds because textAlign is only ever assigned a non-null value.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RowModel.Markdown(
        expand = expand,
        textAlign = textAlign as String,
        markdown = markdown ?: throw Util.missingProperty("markdown", "markdown", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RowModel.Markdown> = this.constructorRef ?:
          RowModel.Markdown::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Map::class.java, Integer::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask make the constructor ignore the value passed and use the default; for
      // example, JSON with only markdown leaves mask0 at -1, so the placeholder false and null are
      // both replaced by defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          expand,
          textAlign,
          markdown ?: throw Util.missingProperty("markdown", "markdown", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RowModel.Markdown?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("expand")
    booleanAdapter.toJson(writer, value_.expand)
    writer.name("textAlign")
    stringAdapter.toJson(writer, value_.textAlign)
    writer.name("markdown")
    mapAdapter.toJson(writer, value_.markdown)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RowModel.Markdown").append(')') }
}
