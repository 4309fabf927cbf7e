/*
 * Converts `RoomResponse.Participant.Recording` to and from JSON objects for Moshi. All six fields
 * are optional strings. `fromJson` clears one mask bit per field it reads, then picks either the
 * plain constructor (when all six were seen) or a cached reflective defaults constructor that
 * fills in the missing ones. `toJson` writes every field under its JSON name in declaration order.
 */
package com.telmelia.network.api.model.response.call

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomResponse_Participant_RecordingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoomResponse.Participant.Recording>() {
    /**
     * The order here fixes the indices 0 to 5 that `fromJson` switches on and the mask bit each
     * field clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("callSid", "recordingStartTime", "recordingStatus", "duration", "conversationId", "callId")

    /**
     * A single adapter is shared by all six fields, even though it is requested under the name
     * `callSid`.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "callSid")

    /**
     * Filled on the first read that lacks at least one field and reused by later reads.
     */
    @Volatile
    private var cachedConstructor: Constructor<RoomResponse.Participant.Recording>? = null

    /**
     * The capacity 56 is 21 for the prefix, plus 34 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("RoomResponse.Participant.Recording")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RoomResponse.Participant.Recording {
        var callSid: String? = null
        var recordingStartTime: String? = null
        var recordingStatus: String? = null
        var duration: String? = null
        var conversationId: String? = null
        var callId: String? = null
        // Bits 0 to 5 stand for the six fields in constructor order. A set bit tells the defaults
        // constructor to use the field's default value.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    callSid = stringAdapter.fromJson(reader)
                    // Each branch clears only its own bit: bit 0 here, up to bit 5 (0xffffffdf)
                    // for `callId`. A repeated key overwrites the earlier value and leaves the
                    // mask unchanged.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    recordingStartTime = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    recordingStatus = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    duration = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    conversationId = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    callId = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has bits 0 to 5 cleared, so this branch runs only when every field was
        // present. For example, JSON carrying just `callSid` and `callId` leaves the mask at
        // 0xffffffde, which takes the reflective path with bits 1 to 4 still set.
        return if (mask == 0xffffffc0.toInt()) {
            RoomResponse.Participant.Recording(
                callSid = callSid,
                recordingStartTime = recordingStartTime,
                recordingStatus = recordingStatus,
                duration = duration,
                conversationId = conversationId,
                callId = callId,
            )
        } else {
            // The lookup signature is six strings, then the int mask, then the marker type. It
            // must match the synthetic defaults constructor exactly, or the lookup fails.
            val localConstructor = cachedConstructor
                ?: RoomResponse.Participant.Recording::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            localConstructor.newInstance(
                callSid,
                recordingStartTime,
                recordingStatus,
                duration,
                conversationId,
                callId,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomResponse.Participant.Recording?) {
        // A null value cannot be written here, and the caller must use `nullSafe()` to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callSid")
        stringAdapter.toJson(writer, value.callSid)
        writer.name("recordingStartTime")
        stringAdapter.toJson(writer, value.recordingStartTime)
        writer.name("recordingStatus")
        stringAdapter.toJson(writer, value.recordingStatus)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.name("conversationId")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("callId")
        stringAdapter.toJson(writer, value.callId)
        writer.endObject()
    }
}
