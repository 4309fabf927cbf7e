/*
 * Moshi adapter for ActivityCommentMediaItemResponse that reads id, name, type and url through one
 * shared String delegate and writes them back in that order. Every field is required and has no
 * default, so once the object is closed fromJson calls the primary constructor directly, with no
 * mask or reflection. Unknown keys are skipped.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityCommentMediaItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityCommentMediaItemResponse>() {
    /**
     * selectName returns 0 to 3 in this key order, matching the when branches; any other key gives
     * -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "type", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ActivityCommentMediaItemResponse {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var type: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null on any of the four keys fails here immediately; a repeated key
                // overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }

        reader.endObject()

        // Missing keys are reported only now, after the full object is consumed, and id is checked
        // first, then name, type and url.
        return ActivityCommentMediaItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * A null root throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityCommentMediaItemResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityCommentMediaItemResponse)"
    }
}
