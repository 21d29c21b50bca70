/*
 * Converts RowModel.Button to and from a JSON object keyed by its five property names. Writing
 * emits every property in declaration order, each through a delegate adapter for its type. Reading
 * fills local variables and uses a bit mask to record which defaulted properties appeared. It then
 * calls the ordinary constructor if all three appeared. Otherwise it calls Kotlin's synthetic
 * defaults constructor, which is found by reflection and cached.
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
public class RowModel_ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<RowModel.Button>() {
   /**
    * Name order fixes the index selectName returns, and the when branches in fromJson match those
    * numbers, so reordering here means renumbering there.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("expand", "label", "style",
      "enabledContextKey", "actions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "expand")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "style")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "enabledContextKey")

  private val listOfActionModelAdapter: JsonAdapter<List<ActionModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActionModel::class.java),
      emptySet(), "actions")

  @Volatile
  private var constructorRef: Constructor<RowModel.Button>? = null

  override fun toJson(writer: JsonWriter, value_: RowModel.Button?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("expand")
    booleanAdapter.toJson(writer, value_.expand)
    writer.name("label")
    mapOfStringStringAdapter.toJson(writer, value_.label)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.name("enabledContextKey")
    nullableStringAdapter.toJson(writer, value_.enabledContextKey)
    writer.name("actions")
    listOfActionModelAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RowModel.Button").append(')')
  }

  override fun fromJson(reader: JsonReader): RowModel.Button? {
    var expand: Boolean = false
    var label: Map<String, String>? = null
    var style: String? = null
    var enabledContextKey: String? = null
    var actions: List<ActionModel>? = null
    // Starts with all bits set; bit n stands for constructor parameter n, and a set bit tells the
    // synthetic constructor to use that default. Only expand (bit 0), style (bit 2) and
    // enabledContextKey (bit 3) clear bits.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expand", "expand",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> label = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
        2 -> {
          style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
              reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // A JSON null is accepted here and still clears bit 3, so null is passed rather than the
          // default.
          enabledContextKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> actions = listOfActionModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared (1 + 4 + 8 = 13), so all three defaulted
    // properties were read; label and actions have no default and are checked on their own.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RowModel.Button(
        expand = expand,
        label = label ?: throw Util.missingProperty("label", "label", reader),
        style = style as String,
        enabledContextKey = enabledContextKey,
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RowModel.Button> =
          this.constructorRef ?: RowModel.Button::class.java.getDeclaredConstructor(
          Boolean::class.java, Map::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Parameters whose bit is still set get their default, so the placeholder value passed for
      // them is ignored; JSON with only label and actions leaves mask0 at -1, and style becomes
      // "raised".
      return localConstructor.newInstance(
        expand,
        label ?: throw Util.missingProperty("label", "label", reader),
        style, enabledContextKey,
        actions ?: throw Util.missingProperty("actions", "actions", reader),
        mask0, null)
    }
  }
}
