/*
 * Converts RowModel.InputField to and from a JSON object with keys expand, id and hint, writing
 * all three in that order. Reading matches keys by their index in options and skips unknown keys.
 * It builds the object directly if expand appeared, or through the cached, reflectively found
 * defaults constructor if not. Either way, id and hint are required.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class RowModel_InputFieldJsonAdapter(moshi: Moshi) : JsonAdapter<RowModel.InputField>() {
   /**
    * Indices 0 to 2 here are the branch numbers used in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("expand", "id", "hint")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "expand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "hint")

  @Volatile
  private var constructorRef: Constructor<RowModel.InputField>? = null

  override fun toJson(writer: JsonWriter, value_: RowModel.InputField?) {
    // Nullable values must be wrapped with nullSafe(), which deals with null before this adapter
    // runs.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("expand")
    booleanAdapter.toJson(writer, value_.expand)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("hint")
    mapOfStringStringAdapter.toJson(writer, value_.hint)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RowModel.InputField").append(')')
  }

  override fun fromJson(reader: JsonReader): RowModel.InputField? {
    var expand: Boolean = false
    var id: String? = null
    var hint: Map<String, String>? = null
    // Bit 0 tracks expand, the only parameter with a default; a set bit means use the default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expand", "expand",
              reader)
          mask0 = mask0 and (1.inv())
        }
        // Duplicate keys are not rejected; a later value simply overwrites an earlier one.
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> hint = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint",
            "hint", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -1 with bit 0 cleared, so it is true only when expand was in the JSON.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RowModel.InputField(
        expand = expand,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        hint = hint ?: throw Util.missingProperty("hint", "hint", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RowModel.InputField> =
          this.constructorRef ?: RowModel.InputField::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing id or hint throws missingProperty before the constructor runs; mask0 and a null
      // marker fill the two trailing synthetic parameters.
      return localConstructor.newInstance(
        expand,
        id ?: throw Util.missingProperty("id", "id", reader),
        hint ?: throw Util.missingProperty("hint", "hint", reader),
        mask0, null)
    }
  }
}
