/*
 * Converts Source objects to and from JSON objects with Moshi. fromJson matches each key against
 * the options table, keeps each value in a nullable local, and only after the closing brace checks
 * that every required property was seen before building the Source. Required properties go through
 * stringAdapter and fail on an explicit null, while status, phoneNumberId and directNumberId go
 * through nullableStringAdapter and stay null when absent. toJson writes all sixteen keys in a
 * fixed order with the same two adapters.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SourceJsonAdapter(moshi: Moshi) : JsonAdapter<Source>() {
    /**
     * Key order here sets the indices selectName returns, activityId being 0 and orgId 15, so
     * adding or reordering a name means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activityId",
        "userId", "conversationId", "sourceId", "createdAt", "updatedAt", "type",
        "status", "direction", "from", "to", "body", "phoneNumber", "phoneNumberId",
        "directNumberId", "orgId")

    /**
     * One adapter serves every required property; the field name passed is only what Moshi uses to
     * label the adapter in errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "activityId")

    /**
     * Used for the three optional properties, so a JSON null in status, phoneNumberId or
     * directNumberId is accepted instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    @Suppress("BOUND_SYMBOL_NOT_PUBLIC", "DEPRECATION_ERROR")
    override fun fromJson(reader: JsonReader): Source {
        reader.beginObject()
        // Every local starts null so that, after the loop, null means the key never appeared, or
        // for an optional property, appeared as null.
        var activityId: String? = null
        var userId: String? = null
        var conversationId: String? = null
        var sourceId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var type: String? = null
        var status: String? = null
        var direction: String? = null
        var from: String? = null
        var to: String? = null
        var body: String? = null
        var phoneNumber: String? = null
        var phoneNumberId: String? = null
        var directNumberId: String? = null
        var orgId: String? = null
        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key holding an explicit JSON null fails here at once, while a key
                // that is simply absent is caught only after the loop by missingProperty.
                0 -> activityId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("activityId", "activityId", reader)

                1 -> userId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "userId", reader)

                2 -> conversationId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("conversationId", "conversationId", reader)

                3 -> sourceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sourceId", "sourceId", reader)

                4 -> createdAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAt", "createdAt", reader)

                5 -> updatedAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updatedAt", "updatedAt", reader)

                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                // Both a JSON null and a missing status key leave status as null.
                7 -> status = nullableStringAdapter.fromJson(reader)
                8 -> direction = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("direction", "direction", reader)

                9 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                        "from", reader)

                10 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to",
                        "to", reader)

                11 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)

                12 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

                13 -> phoneNumberId = nullableStringAdapter.fromJson(reader)
                14 -> directNumberId = nullableStringAdapter.fromJson(reader)
                15 -> orgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgId",
                        "orgId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the loop has read or skipped every name, so the reader
        // already sits at the end of the object.
        reader.endObject()
        // A required local still null means its key never appeared, so missingProperty raises an
        // error naming it; JSON with the other fifteen keys but no orgId fails on orgId here.
        // status is passed explicitly, so the constructor default never applies.
        return Source(
            activityId = activityId ?: throw Util.missingProperty("activityId",
                "activityId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            conversationId = conversationId ?: throw
                    Util.missingProperty("conversationId", "conversationId",
                        reader),
            sourceId = sourceId ?: throw Util.missingProperty("sourceId",
                "sourceId", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt",
                "createdAt", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt",
                "updatedAt", reader),
            type = type ?: throw Util.missingProperty("type", "type",
                reader),
            status = status,
            direction = direction ?: throw Util.missingProperty("direction",
                "direction", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                "phoneNumber", reader),
            phoneNumberId = phoneNumberId,
            directNumberId = directNumberId,
            orgId = orgId ?: throw Util.missingProperty("orgId", "orgId",
                reader)
        )
    }

    @Suppress("BOUND_SYMBOL_NOT_PUBLIC", "DEPRECATION_ERROR")
    override fun toJson(writer: JsonWriter, value_: Source?): Unit {
        // Rejects a null Source instead of writing JSON null; a nullSafe() wrapper handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options table order, so toJson output reads back through
        // fromJson field for field.
        writer.beginObject()
        writer.name("activityId")
        stringAdapter.toJson(writer, value_.activityId)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("conversationId")
        stringAdapter.toJson(writer, value_.conversationId)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value_.sourceId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        // Whether a null optional value appears as a key with null or is dropped depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("to")
        stringAdapter.toJson(writer, value_.to)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phoneNumberId")
        nullableStringAdapter.toJson(writer, value_.phoneNumberId)
        writer.name("directNumberId")
        nullableStringAdapter.toJson(writer, value_.directNumberId)
        writer.name("orgId")
        stringAdapter.toJson(writer, value_.orgId)
        writer.endObject()
    }

    /**
     * Capacity 28 matches the label: 21 characters for GeneratedJsonAdapter( plus 6 for Source
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("Generat")
        append("edJsonAdapter(")
        append("Source")
        append(')')
    }
}
