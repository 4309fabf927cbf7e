/*
 * Converts RoomResponse.Participant to and from JSON with Moshi. fromJson matches each key by its
 * index in the name table, routes the value to one of five delegate adapters chosen by property
 * type, and builds the object with the primary constructor once the object ends. Only id and
 * identifier are required. No other property has a Kotlin default, so absent keys and explicit
 * JSON nulls both end as null, and no defaults mask or reflective constructor is needed. toJson
 * writes all seventeen keys back in the same fixed order.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomResponse_ParticipantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomResponse.Participant>() {
    /**
     * selectName returns the index in this list, so the numbered branches in fromJson must follow
     * this order; for example, 14 is recording.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "identifier",
        "roomId",
        "callSid",
        "userId",
        "isMuted",
        "onHold",
        "addedAt",
        "removedAt",
        "role",
        "status",
        "invitation",
        "isSpeaking",
        "coaching",
        "recording",
        "forwardedVia",
        "forwardeeVia",
    )

    /**
     * Shared by id and identifier; it may still return null for a JSON null, which fromJson
     * rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * One instance serves every String? property; the name passed is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "roomId",
    )

    /**
     * Boxed Boolean so that a JSON null can be returned; shared by isMuted, onHold and isSpeaking.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isMuted",
    )

    /**
     * Looked up from the same Moshi instance, so how an Invitation object is read depends on the
     * adapter registered there for that type.
     */
    private val invitationAdapter: JsonAdapter<RoomResponse.Participant.Invitation?> =
        moshi.adapter(
            RoomResponse.Participant.Invitation::class.java,
            emptySet(),
            "invitation",
        )

    private val recordingAdapter: JsonAdapter<RoomResponse.Participant.Recording?> =
        moshi.adapter(
            RoomResponse.Participant.Recording::class.java,
            emptySet(),
            "recording",
        )

    override fun fromJson(reader: JsonReader): RoomResponse.Participant {
        // Each local starts as null; a key read later in the object overwrites an earlier one with
        // the same name.
        var id: String? = null
        var identifier: String? = null
        var roomId: String? = null
        var callSid: String? = null
        var userId: String? = null
        var isMuted: Boolean? = null
        var onHold: Boolean? = null
        var addedAt: String? = null
        var removedAt: String? = null
        var role: String? = null
        var status: String? = null
        var invitation: RoomResponse.Participant.Invitation? = null
        var isSpeaking: Boolean? = null
        var coaching: String? = null
        var recording: RoomResponse.Participant.Recording? = null
        var forwardedVia: String? = null
        var forwardeeVia: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails with unexpectedNull; an absent id fails only after
                    // the loop, with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    identifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                }
                2 -> {
                    // Nullable properties take a JSON null directly, so a null value and a missing
                    // key end the same.
                    roomId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    callSid = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    isMuted = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    onHold = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    addedAt = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    removedAt = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    role = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    invitation = invitationAdapter.fromJson(reader)
                }
                12 -> {
                    isSpeaking = nullableBooleanAdapter.fromJson(reader)
                }
                13 -> {
                    coaching = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    recording = recordingAdapter.fromJson(reader)
                }
                15 -> {
                    forwardedVia = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    forwardeeVia = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keys not in options are skipped together with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No mask is kept because Participant declares no defaults; the primary constructor takes
        // every property, with null for any key not seen.
        return RoomResponse.Participant(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            roomId = roomId,
            callSid = callSid,
            userId = userId,
            isMuted = isMuted,
            onHold = onHold,
            addedAt = addedAt,
            removedAt = removedAt,
            role = role,
            status = status,
            invitation = invitation,
            isSpeaking = isSpeaking,
            coaching = coaching,
            recording = recording,
            forwardedVia = forwardedVia,
            forwardeeVia = forwardeeVia,
        )
    }

    override fun toJson(writer: JsonWriter, value: RoomResponse.Participant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether nulls reach the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("roomId")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("callSid")
        nullableStringAdapter.toJson(writer, value.callSid)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("isMuted")
        nullableBooleanAdapter.toJson(writer, value.isMuted)
        writer.name("onHold")
        nullableBooleanAdapter.toJson(writer, value.onHold)
        writer.name("addedAt")
        nullableStringAdapter.toJson(writer, value.addedAt)
        writer.name("removedAt")
        nullableStringAdapter.toJson(writer, value.removedAt)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("invitation")
        invitationAdapter.toJson(writer, value.invitation)
        writer.name("isSpeaking")
        nullableBooleanAdapter.toJson(writer, value.isSpeaking)
        writer.name("coaching")
        nullableStringAdapter.toJson(writer, value.coaching)
        writer.name("recording")
        recordingAdapter.toJson(writer, value.recording)
        writer.name("forwardedVia")
        nullableStringAdapter.toJson(writer, value.forwardedVia)
        writer.name("forwardeeVia")
        nullableStringAdapter.toJson(writer, value.forwardeeVia)
        writer.endObject()
    }

    /**
     * 46 is the exact length of GeneratedJsonAdapter(RoomResponse.Participant).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("RoomResponse.Participant")
        append(')')
    }
}
