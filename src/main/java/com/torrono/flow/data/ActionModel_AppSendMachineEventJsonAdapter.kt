/*
 * Maps ActionModel.AppSendMachineEvent to a JSON object holding a machineId string and a payload
 * map, both required. Reading collects each known member into a local and skips unknown names. It
 * checks for absent members only after the whole object is consumed. Writing emits machineId, then
 * payload.
 */
package com.torrono.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActionModel_AppSendMachineEventJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionModel.AppSendMachineEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("machineId", "payload")

  private val machineIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "machineId")

  private val payloadAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "payload")

  override fun fromJson(reader: JsonReader): ActionModel.AppSendMachineEvent {
    var machineId: String? = null
    var payload: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The returned index follows the order of names in options: 0 is machineId, 1 is payload,
      // and -1 is any other name, which is still unread and so needs skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> machineId = machineIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("machineId", "machineId", reader)
        1 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If machineId appeared twice, the later value has already overwritten the earlier one by now.
    // A member that never appeared throws here with the reader's current path.
    return ActionModel.AppSendMachineEvent(
        machineId = machineId ?: throw Util.missingProperty("machineId", "machineId", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: ActionModel.AppSendMachineEvent?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("machineId")
    machineIdAdapter.toJson(writer, value_.machineId)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload as Map<String, Any>)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ActionModel.AppSendMachineEvent")
      append(')') 
    }
}
