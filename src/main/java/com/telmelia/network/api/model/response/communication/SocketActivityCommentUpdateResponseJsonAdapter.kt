/*
 * Reads and writes the {type, comment} socket envelope, handing the nested comment object to the
 * adapter Moshi supplies for SocketActivityCommentResponse. Both properties are required: fromJson
 * fails when either key is absent or holds an explicit null. toJson writes type, then comment.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketActivityCommentUpdateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketActivityCommentUpdateResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "comment"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val commentAdapter: JsonAdapter<SocketActivityCommentResponse> = moshi.adapter(
        SocketActivityCommentResponse::class.java,
        emptySet(),
        "comment"
    )

    override fun fromJson(reader: JsonReader): SocketActivityCommentUpdateResponse {
        var type: String? = null
        var comment: SocketActivityCommentResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys may arrive in any order; {"comment":{...},"type":"x"} fills both locals just as
            // the reverse order does.
            when (reader.selectName(options)) {
                -1 -> {
                    // An extra key such as "ts" returns -1 and is skipped together with its value,
                    // so unexpected fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> comment = commentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment", reader)
            }
        }

        reader.endObject()

        // Reached only after endObject, so a missing key is detected once the whole object has
        // been read.
        return SocketActivityCommentUpdateResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketActivityCommentUpdateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocketActivityCommentUpdateResponse)"
}
