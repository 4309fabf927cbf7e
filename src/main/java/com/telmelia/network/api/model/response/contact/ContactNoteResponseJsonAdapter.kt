/*
 * Converts ContactNoteResponse to and from JSON with Moshi, delegating nested enrichment, reaction
 * and media values to adapters obtained from the same Moshi instance. fromJson records in a bit
 * mask whether the two defaulted properties, reactions and media, were present. It then calls the
 * primary constructor when both were seen, or otherwise the synthetic Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. Only id is required: an explicit null fails at
 * once, a missing one after the object closes. toJson writes all ten keys in declaration order.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonReader
import com.telmelia.network.api.model.response.MediaItemResponse
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class ContactNoteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactNoteResponse>() {
    @Volatile
    var constructorRef: Constructor<ContactNoteResponse>? = null

    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "userId", "text", "enrichment", "reactions", "media", "private", "createdAt",
        "deletedAt", "updatedAt"
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    val nullableEnrichmentResponseAdapter: JsonAdapter<EnrichmentResponse?> =
        moshi.adapter(EnrichmentResponse::class.java, emptySet(), "enrichment")

    /**
     * Types.newParameterizedType builds List<ContactNoteReactionResponse>, so Moshi returns an
     * adapter for that element type.
     */
    val nullableListOfContactNoteReactionResponseAdapter: JsonAdapter<List<ContactNoteReactionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ContactNoteReactionResponse::class.java),
            emptySet(),
            "reactions"
        )

    val nullableListOfMediaItemResponseAdapter: JsonAdapter<List<MediaItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MediaItemResponse::class.java),
            emptySet(),
            "media"
        )

    /**
     * javaObjectType requests the boxed Boolean class, matching the nullable Boolean property.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "private")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContactNoteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactNoteResponse {
        // Starts with every bit set; bit n stands for constructor parameter n, and a set bit tells
        // the synthetic constructor to use that parameter's default.
        var mask0 = -1
        var id: String? = null
        var userId: String? = null
        var text: String? = null
        var enrichment: EnrichmentResponse? = null
        var reactions: List<ContactNoteReactionResponse>? = null
        var media: List<MediaItemResponse>? = null
        var isPrivate: Boolean? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var updatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails immediately; every other property here accepts null.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> enrichment = nullableEnrichmentResponseAdapter.fromJson(reader)
                4 -> {
                    reactions = nullableListOfContactNoteReactionResponseAdapter.fromJson(reader)
                    // Clearing bit 4 marks reactions as supplied even when its JSON value was
                    // null, so an explicit null is passed through rather than the default.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    media = nullableListOfMediaItemResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                7 -> createdAt = nullableStringAdapter.fromJson(reader)
                8 -> deletedAt = nullableStringAdapter.fromJson(reader)
                9 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -49 means both "reactions" and "media" were present, so no defaults are needed
        if (mask0 == -49) {
            // The arithmetic behind -49: -1 minus 16 for bit 4 minus 32 for bit 5.
            return ContactNoteResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId,
                text = text,
                enrichment = enrichment,
                reactions = reactions,
                media = media,
                `private` = isPrivate,
                createdAt = createdAt,
                deletedAt = deletedAt,
                updatedAt = updatedAt,
            )
        } else {
            // Use the synthetic defaults constructor for the fields that were absent
            val localConstructor: Constructor<ContactNoteResponse> = this.constructorRef
                ?: ContactNoteResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, EnrichmentResponse::class.java,
                    List::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the looked-up parameter list: the ten properties, then mask0, then
            // null for the marker parameter. Example: JSON with reactions but no media leaves
            // mask0 at -17, so bit 5 is still set and media takes its default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId,
                text,
                enrichment,
                reactions,
                media,
                isPrivate,
                createdAt,
                deletedAt,
                updatedAt,
                mask0,
                null
            )
        }
    }

    /**
     * A null argument throws rather than writing a JSON null; the nullable properties go through
     * adapters that accept null values.
     */
    override fun toJson(writer: JsonWriter, value_: ContactNoteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("enrichment")
        nullableEnrichmentResponseAdapter.toJson(writer, value_.enrichment)
        writer.name("reactions")
        nullableListOfContactNoteReactionResponseAdapter.toJson(writer, value_.reactions)
        writer.name("media")
        nullableListOfMediaItemResponseAdapter.toJson(writer, value_.media)
        // The JSON key is "private"; on the read side its value is held in isPrivate until the
        // constructor call.
        writer.name("private")
        nullableBooleanAdapter.toJson(writer, value_.`private`)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
