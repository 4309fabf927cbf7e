/*
 * Converts the "comment" payload between JSON and SocketActivityCommentResponse through Moshi.
 * fromJson walks the object once, storing each recognised key in a nullable local. It then builds
 * the data class and fails if any of the five string fields is null or absent. toJson writes all
 * eight keys in a fixed order, reusing the child adapters taken from Moshi at construction.
 */
package com.telmelia.network.api.model.response.communication

import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocketActivityCommentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketActivityCommentResponse>() {

    /**
     * Each name's position is the branch number in the when of fromJson, so reordering or
     * inserting a name without renumbering the branches routes values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "activityId",
        "userId",
        "createdAt",
        "updatedAt",
        "body",
        "enrichment",
        "media"
    )

    /**
     * One adapter serves all five required strings; the non-null rule comes from the elvis throws
     * in fromJson, not from this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body"
    )

    private val enrichmentAdapter: JsonAdapter<EnrichmentResponse?> = moshi.adapter(
        EnrichmentResponse::class.java,
        emptySet(),
        "enrichment"
    )

    /**
     * Built from List<ActivityCommentMediaItemResponse>, so Moshi returns a list adapter that
     * hands each element to the item type's adapter.
     */
    private val mediaAdapter: JsonAdapter<List<ActivityCommentMediaItemResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ActivityCommentMediaItemResponse::class.java
        ),
        emptySet(),
        "media"
    )

    override fun fromJson(reader: JsonReader): SocketActivityCommentResponse {
        // Each local stays null until its key is read, so null here means not seen; a repeated key
        // simply overwrites the earlier value.
        var id: String? = null
        var activityId: String? = null
        var userId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var body: String? = null
        var enrichment: EnrichmentResponse? = null
        var media: List<ActivityCommentMediaItemResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name then value, so the reader stays aligned on
                    // the next property.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null value fails at once: {"id":null} throws here, while an absent
                // "id" is only caught when the object is built below.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> activityId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityId", "activityId", reader)

                2 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)

                3 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)

                4 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)

                // body, enrichment and media accept null and absence alike; {"body":null} leaves
                // body null with no error.
                5 -> body = nullableStringAdapter.fromJson(reader)

                6 -> enrichment = enrichmentAdapter.fromJson(reader)

                7 -> media = mediaAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Only the five required fields are checked; a payload lacking "userId" throws a
        // missing-property error naming it.
        return SocketActivityCommentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            activityId = activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            body = body,
            enrichment = enrichment,
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketActivityCommentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("activityId")
        stringAdapter.toJson(writer, value.activityId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        // Optional fields are always named here; whether a null value is actually emitted depends
        // on the writer's serializeNulls setting.
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("enrichment")
        enrichmentAdapter.toJson(writer, value.enrichment)
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocketActivityCommentResponse)"
}
