/*
 * Converts `RoomResponse.Participant.Invitation` to and from JSON objects for Moshi. `fromJson`
 * reads the four known names and skips any others. It records in a bitmask which of the optional
 * fields `type`, `message` and `via` appeared. When all three are present it calls the constructor
 * directly; otherwise it calls a reflectively found defaults constructor, and the mask tells that
 * constructor which fields get their declared defaults. `toJson` writes all four fields in a fixed
 * order.
 */
package com.telmelia.network.api.model.response.call

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomResponse_Participant_InvitationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoomResponse.Participant.Invitation>() {
    /**
     * Indices 0 to 3 returned by `selectName` follow this order, and each `when` branch in
     * `fromJson` depends on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fromParticipantId", "type", "message", "via")

    private val fromParticipantIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fromParticipantId")

    /**
     * One nullable adapter is reused for `type`, `message` and `via`, so JSON null is accepted for
     * each of them.
     */
    private val typeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Looked up lazily on the first read that lacks an optional field. Concurrent first reads may
     * each look it up and store it, but every stored value is the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<RoomResponse.Participant.Invitation>? = null

    /**
     * The capacity 57 is 21 for the prefix, plus 35 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("RoomResponse.Participant.Invitation")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RoomResponse.Participant.Invitation {
        var fromParticipantId: String? = null
        var type: String? = null
        var message: String? = null
        var via: String? = null
        // Every bit starts set, meaning "use the default". Clearing bit n marks the nth
        // constructor parameter as read.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are consumed together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fromParticipantId = fromParticipantIdAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once. An absent key is only detected
                    // after `endObject`.
                    if (fromParticipantId == null) {
                        throw Util.unexpectedNull("fromParticipantId", "fromParticipantId", reader)
                    }
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    // Clears bit 1. The `message` and `via` branches clear bits 2 and 3 in the
                    // same way. A repeated key simply overwrites the earlier value.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    message = typeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    via = typeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 is never cleared because `fromParticipantId` is required, so 0xfffffff1 means bits
        // 1 to 3 are all cleared. For example, if only `type` arrives, the mask is 0xfffffffd and
        // the else branch runs.
        return if (mask == 0xfffffff1.toInt()) {
            RoomResponse.Participant.Invitation(
                fromParticipantId = fromParticipantId ?: throw Util.missingProperty("fromParticipantId", "fromParticipantId", reader),
                type = type,
                message = message,
                via = via,
            )
        } else {
            // The parameter list is the four strings, then the int mask, then the marker type.
            // This is the shape of Kotlin's synthetic defaults constructor for this class.
            val localConstructor = cachedConstructor
                ?: RoomResponse.Participant.Invitation::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // The set bits in `mask` make the constructor substitute defaults for the absent
            // fields. The trailing null fills the marker slot.
            localConstructor.newInstance(
                fromParticipantId ?: throw Util.missingProperty("fromParticipantId", "fromParticipantId", reader),
                type,
                message,
                via,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomResponse.Participant.Invitation?) {
        // Null input is rejected, so callers that need nulls must wrap the adapter with
        // `nullSafe()`.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fromParticipantId")
        fromParticipantIdAdapter.toJson(writer, value.fromParticipantId)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("message")
        typeAdapter.toJson(writer, value.message)
        writer.name("via")
        typeAdapter.toJson(writer, value.via)
        writer.endObject()
    }
}
