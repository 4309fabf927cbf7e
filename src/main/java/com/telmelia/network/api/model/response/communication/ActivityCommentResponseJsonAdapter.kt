/*
 * Converts ActivityCommentResponse to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table, passes the value to a delegate adapter for its type, and keeps the
 * results in local variables. It builds the object only after the closing brace. toJson writes the
 * same eight keys in a fixed order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types

import com.squareup.moshi.JsonReader
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ActivityCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityCommentResponse>() {
    /**
     * The index of each name here is what selectName returns, and it must match the branches in
     * fromJson. Reordering the names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "createdAt", "updatedAt", "body", "enrichment", "media", "reactions")

    /**
     * One String adapter serves all four required fields. When it reads null, fromJson turns that
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    /**
     * This is the same String type as stringAdapter, but it is used where null is allowed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "body")

    private val enrichmentAdapter: JsonAdapter<EnrichmentResponse?> = moshi.adapter(EnrichmentResponse::class.java, emptySet<Annotation>(), "enrichment")

    private val mediaAdapter: JsonAdapter<List<ActivityCommentMediaItemResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ActivityCommentMediaItemResponse::class.java),
        emptySet(), "media"
    )

    private val reactionsAdapter: JsonAdapter<List<ReactionResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReactionResponse::class.java),
        emptySet(), "reactions"
    )

    override fun fromJson(reader: JsonReader): ActivityCommentResponse? {
        reader.beginObject()
        var id: String? = null
        var userId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var body: String? = null
        var enrichment: EnrichmentResponse? = null
        var media: List<ActivityCommentMediaItemResponse>? = null
        var reactions: List<ReactionResponse>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options. Such a key is skipped
            // along with its value, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here with unexpectedNull. A key that never appears fails
                // later with missingProperty. For example, {"id":null} throws unexpectedNull,
                // while {} throws missingProperty for id.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                3 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                // Optional fields stay null both when absent and when explicitly null. If a key
                // repeats, each occurrence is assigned, so the last one wins.
                4 -> body = nullableStringAdapter.fromJson(reader)
                5 -> enrichment = enrichmentAdapter.fromJson(reader)
                6 -> media = mediaAdapter.fromJson(reader)
                7 -> reactions = reactionsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several required keys are missing, the error
        // names id first.
        return ActivityCommentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            body = body,
            enrichment = enrichment,
            media = media,
            reactions = reactions
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityCommentResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected rather than written out, so callers wrap this
            // adapter with nullSafe() for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order whatever order they were read in.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("enrichment")
        enrichmentAdapter.toJson(writer, value_.enrichment)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value_.reactions)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ActivityCommentResponse").append(')')
    }
}
