/*
 * Converts a message content object, made of a text body and a list of media attachments, to and
 * from ScheduledMessageResponse.Message. Both fields are optional, so this adapter itself never
 * throws for missing or null values.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class ScheduledMessageResponse_MessageJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledMessageResponse.Message>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "mediaUrl")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")
    /**
     * Reads the JSON array stored under the key mediaUrl, not media; elements are read by whatever
     * adapter Moshi supplies for Media.
     */
    private val listScheduledMessageResponseMediaAdapter: JsonAdapter<List<ScheduledMessageResponse.Media>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ScheduledMessageResponse.Media::class.java), emptySet(), "media")

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(ScheduledMessageResponse.Message)") }

    override fun fromJson(reader: JsonReader): ScheduledMessageResponse.Message {
        reader.beginObject()
        var body: String? = null
        var media: List<ScheduledMessageResponse.Media>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> body = stringAdapter.fromJson(reader)
                // A JSON null leaves media null, while an empty array gives an empty list, so
                // callers may see either.
                1 -> media = listScheduledMessageResponseMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ScheduledMessageResponse.Message(
            body = body,
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduledMessageResponse.Message?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        // Writes the list back under mediaUrl, the same key fromJson reads, so a round trip keeps
        // the attachments.
        writer.name("mediaUrl")
        listScheduledMessageResponseMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
