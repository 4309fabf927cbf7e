/*
 * Converts the {type, message} canned-message socket update to and from SocketCannedMessageUpdate,
 * passing the message object to Moshi's adapter for SnippetResponse. Parsing requires both keys
 * with non-null values and ignores any other key. Writing emits type, then message.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketCannedMessageUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketCannedMessageUpdate>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Looked up once at construction and reused for every call, so a Moshi instance unable to
     * supply a SnippetResponse adapter fails when this adapter is created, not when a message is
     * parsed.
     */
    private val messageAdapter: JsonAdapter<SnippetResponse> = moshi.adapter(
        SnippetResponse::class.java,
        emptySet(),
        "message"
    )

    override fun fromJson(reader: JsonReader): SocketCannedMessageUpdate {
        var type: String? = null
        var message: SnippetResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                // A null message, as in {"type":"x","message":null}, throws here even though type
                // was already read.
                1 -> message = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }

        reader.endObject()

        return SocketCannedMessageUpdate(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketCannedMessageUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output always has exactly these two keys in this order, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocketCannedMessageUpdate)"
}
