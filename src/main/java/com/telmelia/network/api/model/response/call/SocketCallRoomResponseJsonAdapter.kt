/*
 * Converts `SocketCallRoomResponse` to and from JSON objects for Moshi. It delegates to the
 * adapter Moshi resolves for the message-type enum and for `Participant`. Because both properties
 * are required and have no defaults, `fromJson` needs no presence mask or reflective constructor.
 * It either builds the object directly or throws.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketCallRoomResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketCallRoomResponse>() {
    /**
     * Index 0 is `type` and index 1 is `participant`, matching the `when` branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "participant")

    private val typeAdapter: JsonAdapter<RoomSocketMessageTypeResponse> =
        moshi.adapter(RoomSocketMessageTypeResponse::class.java, emptySet(), "type")

    private val participantAdapter: JsonAdapter<SocketCallRoomResponse.Participant> =
        moshi.adapter(SocketCallRoomResponse.Participant::class.java, emptySet(), "participant")

    /**
     * The capacity 44 is 21 for the prefix, plus 22 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("SocketCallRoomResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SocketCallRoomResponse {
        var type: RoomSocketMessageTypeResponse? = null
        var participant: SocketCallRoomResponse.Participant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // A JSON null for `type` fails immediately, while an absent `type` is reported
                    // only after the object ends.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    participant = participantAdapter.fromJson(reader)
                    // The same rule applies here: an explicit null fails now, and a missing key
                    // fails later in the constructor call.
                    if (participant == null) {
                        throw Util.unexpectedNull("participant", "participant", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. If either key never appeared, `missingProperty`
        // throws here, after the reader has consumed the whole object.
        return SocketCallRoomResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            participant = participant ?: throw Util.missingProperty("participant", "participant", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketCallRoomResponse?) {
        // Writing a null top-level value is refused unless the adapter is wrapped with
        // `nullSafe()`.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // The enum is written through Moshi's enum adapter, which emits its `@Json` name, such as
        // "room-participant-muted".
        typeAdapter.toJson(writer, value.type)
        writer.name("participant")
        participantAdapter.toJson(writer, value.participant)
        writer.endObject()
    }
}
