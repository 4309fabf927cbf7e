/*
 * Converts a scheduled-message JSON object to and from ScheduledMessageResponse using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed name table, keeps the
 * value in a local and ignores unknown keys. It builds the object only after the closing brace, so
 * key order in the input does not matter. The body object goes to an adapter obtained from the
 * Moshi instance at construction, and toJson writes all twelve names in one fixed order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ScheduledMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledMessageResponse>() {
    /**
     * Name table for selectName: the position of each name is the case number used in fromJson, so
     * sendAttempts is 5. Reordering or inserting names here means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "conversationId", "createdAt", "updatedAt", "sendAt", "sendAttempts", "terminalCondition", "timeZone", "userId", "body", "cancelReason", "cancelledAt")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sendAttempts")
    /**
     * Serves the three optional fields, timeZone, cancelReason and cancelledAt, whose null or
     * absent values are kept as null.
     */
    private val nullableStringAdapter1: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeZone")
    private val bodyAdapter: JsonAdapter<ScheduledMessageResponse.Body> = moshi.adapter(ScheduledMessageResponse.Body::class.java, emptySet(), "body")

    /**
     * The capacity 46 equals the length of the returned text (20 + 1 + 24 + 1), so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(ScheduledMessageResponse)") }

    /**
     * Expects the reader to sit at the start of an object. Each local starts as null, so after the
     * loop null means the key never appeared; a key given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ScheduledMessageResponse {
        reader.beginObject()
        var id: String? = null
        var conversationId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var sendAt: String? = null
        var sendAttempts: Int? = null
        var terminalCondition: String? = null
        var timeZone: String? = null
        var userId: String? = null
        var body: ScheduledMessageResponse.Body? = null
        var cancelReason: String? = null
        var cancelledAt: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and such a pair is skipped whole,
            // name and value, so extra fields in the input are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required string field rejects an explicit JSON null at once with
                // unexpectedNull, which names the field and the reader path; an absent key is
                // caught later by missingProperty.
                0 -> id = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> conversationId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "conversationId",
                    "conversationId",
                    reader
                )

                2 -> createdAt = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "createdAt",
                    reader
                )

                3 -> updatedAt = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updatedAt",
                    "updatedAt",
                    reader
                )

                4 -> sendAt = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sendAt",
                    "sendAt",
                    reader
                )

                5 -> sendAttempts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sendAttempts",
                    "sendAttempts",
                    reader
                )

                6 -> terminalCondition = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "terminalCondition",
                    "terminalCondition",
                    reader
                )

                // No null check here, so both an explicit null and an absent key leave timeZone
                // null; cancelReason and cancelledAt below work the same way.
                7 -> timeZone = nullableStringAdapter1.fromJson(reader)
                8 -> userId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader
                )

                // The nested adapter consumes the whole body object before the loop moves to the
                // next key.
                9 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                10 -> cancelReason = nullableStringAdapter1.fromJson(reader)
                11 -> cancelledAt = nullableStringAdapter1.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object with every required key but no timeZone builds a response with
        // timeZone null. One lacking sendAt throws missingProperty for sendAt here, after the
        // whole object has already been consumed.
        return ScheduledMessageResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            conversationId = conversationId ?: throw Util.missingProperty(
                "conversationId",
                "conversationId",
                reader
            ),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            sendAt = sendAt ?: throw Util.missingProperty("sendAt", "sendAt", reader),
            sendAttempts = sendAttempts ?: throw Util.missingProperty("sendAttempts", "sendAttempts", reader),
            terminalCondition = terminalCondition ?: throw Util.missingProperty(
                "terminalCondition",
                "terminalCondition",
                reader
            ),
            timeZone = timeZone,
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            cancelReason = cancelReason,
            cancelledAt = cancelledAt
        )
    }

    /**
     * Null input is refused with NullPointerException, so callers that may pass null need the
     * nullSafe wrapper named in the message. Every name is written even when an optional value is
     * null; the writer's serializeNulls setting then decides whether such pairs appear.
     */
    override fun toJson(writer: JsonWriter, value: ScheduledMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("conversationId")
        nullableStringAdapter.toJson(writer, value.conversationId)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("sendAt")
        nullableStringAdapter.toJson(writer, value.sendAt)
        writer.name("sendAttempts")
        intAdapter.toJson(writer, value.sendAttempts)
        writer.name("terminalCondition")
        nullableStringAdapter.toJson(writer, value.terminalCondition)
        writer.name("timeZone")
        nullableStringAdapter1.toJson(writer, value.timeZone)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("cancelReason")
        nullableStringAdapter1.toJson(writer, value.cancelReason)
        writer.name("cancelledAt")
        nullableStringAdapter1.toJson(writer, value.cancelledAt)
        writer.endObject()
    }
}
