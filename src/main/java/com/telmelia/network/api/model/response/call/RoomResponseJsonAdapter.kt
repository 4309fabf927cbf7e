/*
 * Converts RoomResponse to and from JSON with Moshi, matching each key by its index in a name
 * table and passing values to per-type delegate adapters. id and participants must appear with
 * non-null values. createdBy and createdAt may be absent, and a bit mask tracks which of them
 * appeared, so absent ones get their Kotlin defaults through a reflectively found constructor that
 * is cached in constructorRef.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomResponse>() {
    /**
     * selectName returns the index in this list, so the when branches in fromJson follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "participants",
        "createdBy",
        "createdAt",
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val participantsAdapter: JsonAdapter<List<RoomResponse.Participant>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RoomResponse.Participant::class.java,
            ),
            emptySet(),
            "participants",
        )

    private val createdByAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdBy",
    )

    /**
     * Volatile so that a constructor found on one thread is seen by others; a race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RoomResponse>? = null

    override fun fromJson(reader: JsonReader): RoomResponse {
        var id: String? = null
        var participants: List<RoomResponse.Participant>? = null
        var createdBy: String? = null
        var createdAt: String? = null
        // -1 sets every bit; reading an optional key clears its bit, so a bit still set marks a
        // parameter that takes its default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here with unexpectedNull; an absent key is caught
                    // after the loop by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    participants = participantsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("participants", "participants", reader)
                }
                2 -> {
                    createdBy = createdByAdapter.fromJson(reader)
                    mask = mask and BIT_MASK_CREATED_BY.inv()
                }
                3 -> {
                    createdAt = createdByAdapter.fromJson(reader)
                    mask = mask and BIT_MASK_CREATED_AT.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties were present, so the primary constructor can be used
        if (mask == ALL_BITS_SET) {
            val idVal = id ?: throw Util.missingProperty("id", "id", reader)
            val participantsVal = participants
                ?: throw Util.missingProperty("participants", "participants", reader)
            return RoomResponse(
                id = idVal,
                participants = participantsVal,
                createdBy = createdBy,
                createdAt = createdAt,
            )
        } else {
            // The synthetic constructor takes the four properties, then the mask, then a marker
            // passed as null. Example: if only createdBy is present, the mask is -5, not
            // ALL_BITS_SET (-13), so bit 3 stays set and createdAt takes its default.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: RoomResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                participants ?: throw Util.missingProperty("participants", "participants", reader),
                createdBy,
                createdAt,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written; null values are emitted or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("createdBy")
        createdByAdapter.toJson(writer, value.createdBy)
        writer.name("createdAt")
        createdByAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(RoomResponse).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("RoomResponse")
        append(')')
    }

    companion object {
        /**
         * Bits 2 and 3 are the zero-based parameter positions of createdBy and createdAt, giving 4
         * and 8; ALL_BITS_SET is -13, which has every bit set except those two.
         */
        private const val BIT_MASK_CREATED_BY: Int = 1 shl 2
        private const val BIT_MASK_CREATED_AT: Int = 1 shl 3
        private const val ALL_BITS_SET: Int = -1 xor
            BIT_MASK_CREATED_BY xor
            BIT_MASK_CREATED_AT
    }
}
