/*
 * Moshi adapter that converts a CommentPostRequest to and from a JSON object. The three string
 * fields share one string adapter and must be present and non-null, while media goes through a
 * list adapter and may be null. Reading gathers the fields in any key order and constructs the
 * model once the object closes; writing emits the keys in declaration order.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentPostRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommentPostRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "activityId", "body", "media")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi can decode each array element as
     * a MediaItemRequest instead of treating the list as raw.
     */
    private val listAdapter: JsonAdapter<List<MediaItemRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MediaItemRequest::class.java,
            ),
            emptySet(),
            "media",
        )

    override fun fromJson(reader: JsonReader): CommentPostRequest {
        reader.beginObject()

        var id: String? = null
        var activityId: String? = null
        var body: String? = null
        var media: List<MediaItemRequest>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> activityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId", "activityId", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                // There is no null check here, so a JSON null and a missing media key both leave
                // media null, which the nullable constructor parameter accepts.
                3 -> media = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Only id, activityId and body are checked for absence; media passes through as read.
        return CommentPostRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            activityId = activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            media = media,
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentPostRequest?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("activityId")
        stringAdapter.toJson(writer, value_.activityId)

        writer.name("body")
        stringAdapter.toJson(writer, value_.body)

        writer.name("media")
        listAdapter.toJson(writer, value_.media)

        writer.endObject()
    }

    /**
     * Capacity 40 matches the built string: 21 prefix characters, 18 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(")
        append("CommentPostRequest")
        append(')')
    }
}
