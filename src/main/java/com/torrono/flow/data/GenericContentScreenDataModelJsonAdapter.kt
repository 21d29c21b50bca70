/*
 * Reads and writes GenericContentScreenDataModel, in which onTapActions has a default and rows is
 * required. While reading, mask0 records which defaulted parameters were supplied. Full input then
 * goes to the normal constructor; otherwise a cached reflective constructor that takes the mask
 * lets Kotlin fill in the default. Writing always emits both members.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericContentScreenDataModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<GenericContentScreenDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onTapActions", "rows")

  private val onTapActionsAdapter: JsonAdapter<List<ActionModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActionModel::class.java),
      emptySet(), "onTapActions")

  private val rowsAdapter: JsonAdapter<List<RowModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RowModel::class.java), emptySet(),
      "rows")

  /**
   * This is looked up on the first read that lacks onTapActions and then reused; concurrent first
   * reads may each repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GenericContentScreenDataModel>? = null

  override fun fromJson(reader: JsonReader): GenericContentScreenDataModel {
    var onTapActions: List<ActionModel>? = null
    var rows: List<RowModel>? = null
    // Bit 0 stands for onTapActions, and a set bit means "use the default", so starting at -1
    // marks the parameter as not supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onTapActions = onTapActionsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("onTapActions", "onTapActions", reader)
          // Non-null value with a default value present: clearing the mask bit
          mask0 = mask0 and 0x1.inv()
        }
        1 -> rows = rowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals this value only when bit 0 was cleared, as with {"onTapActions":[],"rows":[]}.
    // onTapActions was assigned a non-null value right before that clear, so the !! holds.
    if (mask0 == 0xfffffffe.toInt()) {
      return GenericContentScreenDataModel(
          onTapActions = onTapActions!!,
          rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
      )
    }
    val localConstructor = constructorRef
        ?: GenericContentScreenDataModel::class.java.getDeclaredConstructor(
        List::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        constructorRef = it
      }
    // With {"rows":[]}, mask0 is still -1, so onTapActions is passed as null with its bit set and
    // the constructor replaces it with emptyList(). The trailing null fills the marker slot.
    return localConstructor.newInstance(
        onTapActions,
        rows ?: throw Util.missingProperty("rows", "rows", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenericContentScreenDataModel?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("onTapActions")
    onTapActionsAdapter.toJson(writer, value_.onTapActions)
    writer.name("rows")
    rowsAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GenericContentScreenDataModel")
      append(')') 
    }
}
