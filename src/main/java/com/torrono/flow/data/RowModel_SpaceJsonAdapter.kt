/*
 * Reads and writes RowModel.Space as a JSON object with the keys expand and height, using the same
 * bitmask scheme as the other row adapters. Each key that appears clears its bit. The final mask
 * then selects either a direct constructor call or a cached reflective one that applies the Kotlin
 * defaults. Unknown keys are skipped.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RowModel_SpaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RowModel.Space>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expand", "height")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "expand")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  /**
   * Cached after the first lookup and read without locking, so callers running at the same time at
   * worst look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<RowModel.Space>? = null

  override fun fromJson(reader: JsonReader): RowModel.Space {
    var expand: Boolean = false
    var height: Int? = null
    // Bit 0 stands for expand and bit 1 for height; -1 marks both as not yet read.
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
          // An explicit JSON null is kept and still clears bit 1, so it overrides the default
          // instead of falling back to it.
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()


    // Passes only when both keys appeared; for example, {"expand":true} leaves mask0 at
    // 0xfffffffe, which fails here and takes the reflective route so that height gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RowModel.Space(
        expand = expand,
        height = height
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RowModel.Space> = this.constructorRef ?:
          RowModel.Space::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Integer::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here null is a placeholder for the marker parameter, and mask0 decides which of the two
      // values the constructor swaps for its default.
      return localConstructor.newInstance(
          expand,
          height,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RowModel.Space?) {
    // Null values are rejected, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("expand")
    booleanAdapter.toJson(writer, value_.expand)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RowModel.Space").append(')') }
}
