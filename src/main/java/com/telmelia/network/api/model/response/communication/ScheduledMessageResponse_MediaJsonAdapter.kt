/*
 * Converts one media attachment object, with a required id and url and an optional type and name,
 * to and from ScheduledMessageResponse.Media. Values collect in locals while keys arrive in any
 * order, and the object is built after the closing brace.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ScheduledMessageResponse_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledMessageResponse.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "type", "name")
    /**
     * Serves the two required fields, id and url, both of which are checked for null after each
     * read.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Serves the optional type and name, whose null is kept as it is.
     */
    private val nullableStringAdapterType: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(ScheduledMessageResponse.Media)") }

    override fun fromJson(reader: JsonReader): ScheduledMessageResponse.Media {
        reader.beginObject()
        var mediaId: String? = null
        var url: String? = null
        var type: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The JSON key id is stored in mediaId; an explicit null here fails at once with
                // unexpectedNull naming id.
                0 -> mediaId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> url = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )

                2 -> type = nullableStringAdapterType.fromJson(reader)
                3 -> name = nullableStringAdapterType.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":"a","url":"b"} becomes Media(id = a, url = b, type = null, name = null),
        // while leaving out url throws missingProperty for url.
        return ScheduledMessageResponse.Media(
            id = mediaId ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type,
            name = name
        )
    }

    /**
     * Writes the four names in table order; a null Media throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: ScheduledMessageResponse.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("type")
        nullableStringAdapterType.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapterType.toJson(writer, value.name)
        writer.endObject()
    }
}
