/*
 * Moshi adapter for MediaItemRequest, the element type of the media lists in the comment and
 * conversation requests. All four fields are strings handled by one shared adapter, and each is
 * required and non-null. fromJson collects values in any key order and builds the model only after
 * endObject; toJson writes id, url, type and name in that order.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItemRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "type", "name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): MediaItemRequest {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        var type: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails at once with unexpectedNull naming the
                // field; an absent key is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()

        // The model is built only after the whole object is consumed, so a missing field is
        // reported with the reader positioned past the object.
        return MediaItemRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaItemRequest?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 prefix characters, 16 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(")
        append("MediaItemRequest")
        append(')')
    }
}
