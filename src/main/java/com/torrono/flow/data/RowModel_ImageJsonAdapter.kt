/*
 * Converts RowModel.Image to and from a JSON object with keys expand, imageUrl and ratio. Reading
 * collects values in locals and a bit mask. It calls the normal constructor when expand was
 * present. When expand was absent, it uses the synthetic defaults constructor, found by reflection
 * and cached.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class RowModel_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<RowModel.Image>() {
   private val options: JsonReader.Options = JsonReader.Options.of("expand", "imageUrl",
      "ratio")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "expand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Uses the boxed Float type so a JSON null can be read as a null ratio.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "ratio")

  @Volatile
  private var constructorRef: Constructor<RowModel.Image>? = null

  override fun toJson(writer: JsonWriter, value_: RowModel.Image?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("expand")
    booleanAdapter.toJson(writer, value_.expand)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("ratio")
    nullableFloatAdapter.toJson(writer, value_.ratio)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RowModel.Image").append(')')
  }

  override fun fromJson(reader: JsonReader): RowModel.Image? {
    var expand: Boolean = false
    var imageUrl: String? = null
    var ratio: Float? = null
    // Only expand (bit 0) has a default; ratio has none, so a missing ratio stays null and clears
    // no bit.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expand", "expand",
              reader)
          mask0 = mask0 and (1.inv())
        }
        // A JSON null for imageUrl fails here with unexpectedNull, while an absent key fails later
        // with missingProperty once the object is closed.
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> ratio = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning expand was read.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RowModel.Image(
        expand = expand,
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        ratio = ratio
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RowModel.Image> =
          this.constructorRef ?: RowModel.Image::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, Float::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // For JSON like {"imageUrl":"x"}, mask0 stays -1, so the constructor applies expand's
      // default of false; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        expand,
        imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        ratio,
        mask0,
        null
      )
    }
  }
}
