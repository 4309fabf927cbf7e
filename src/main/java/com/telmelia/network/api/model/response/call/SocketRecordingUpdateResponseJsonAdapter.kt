/*
 * Reads and writes SocketRecordingUpdateResponse with Moshi, where all four properties are
 * required. fromJson matches names against the options table, skips unknown ones and rejects a
 * JSON null as soon as it is read. After the object closes, any property that never appeared
 * raises a missing-property error. With no optional fields there is no mask, so fromJson always
 * calls the constructor directly, and toJson writes the four names in options order.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketRecordingUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocketRecordingUpdateResponse>() {
  /**
   * Branch numbers in fromJson are indexes into this list, so its order must stay in step with
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "participantId", "roomId",
      "recording")

  /**
   * Serves type, participantId and roomId alike, all of them non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val recordingAdapter: JsonAdapter<RoomResponse.Participant.Recording> =
      moshi.adapter(RoomResponse.Participant.Recording::class.java, emptySet(), "recording")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SocketRecordingUpdateResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SocketRecordingUpdateResponse {
    var type: String? = null
    var participantId: String? = null
    var roomId: String? = null
    var recording: RoomResponse.Participant.Recording? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Null here throws immediately, while the checks after endObject only cover names that
          // never appeared.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          participantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantId",
              "participantId", reader)
        }
        2 -> {
          roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId",
              reader)
        }
        3 -> {
          recording = recordingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recording",
              "recording", reader)
        }
      }
    }
    reader.endObject()
    // Example: a message with type, roomId and recording but no participantId gets past type, then
    // throws missingProperty for participantId.
    return SocketRecordingUpdateResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        participantId = participantId ?: throw Util.missingProperty("participantId",
            "participantId", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
        recording = recording ?: throw Util.missingProperty("recording", "recording", reader)
    )
  }

  /**
   * Writes all four names in fixed order, each value through the same adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, value: SocketRecordingUpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("participantId")
    stringAdapter.toJson(writer, value.participantId)
    writer.name("roomId")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("recording")
    recordingAdapter.toJson(writer, value.recording)
    writer.endObject()
  }
}
