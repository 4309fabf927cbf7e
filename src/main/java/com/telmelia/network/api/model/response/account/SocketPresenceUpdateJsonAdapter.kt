/*
 * Encodes and decodes SocketPresenceUpdate as a JSON object whose "type" is a string and whose
 * "presence" goes to the PresenceResponse adapter obtained from Moshi. Both fields are required:
 * fromJson throws if either is JSON null or never appears, and it ignores extra keys. toJson
 * writes the two names in a fixed order.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketPresenceUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketPresenceUpdate>() {
    /**
     * 0 selects "type", 1 selects "presence", and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "presence")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "type")

    private val presenceResponseAdapter: JsonAdapter<PresenceResponse> =
        moshi.adapter<PresenceResponse>(
            PresenceResponse::class.java, emptySet(), "presence")

    override fun fromJson(reader: JsonReader): SocketPresenceUpdate {
        // Null here marks a key not yet seen, because only non-null results are ever assigned.
        var type: String? = null
        var presence: PresenceResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)

                1 -> presence = presenceResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presence", "presence", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName must run
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys surface here, after endObject, as missingProperty errors.
        return SocketPresenceUpdate(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            presence = presence ?: throw Util.missingProperty("presence",
                "presence", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketPresenceUpdate?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("presence")
        presenceResponseAdapter.toJson(writer, value.presence)
        writer.endObject()
    }

    /**
     * 42 is the length of "GeneratedJsonAdapter(SocketPresenceUpdate)": 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SocketPresenceUpdate").append(')')
    }
}
