/*
 * Converts a participant object between JSON and SocketCallRoomResponse.Participant using Moshi.
 * fromJson matches each name against the options table and reads the value with one of five
 * delegate adapters. It also records in a bit mask which optional fields appeared, and toJson
 * writes every field back in the same fixed order. id and roomId must be present and non-null,
 * while the other fifteen fields may be absent or null. When every optional field was seen,
 * fromJson calls the primary constructor directly; otherwise it looks up the Kotlin
 * default-arguments constructor by reflection and caches it for later calls.
 */
package com.telmelia.network.api.model.response.call

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketCallRoomResponse_ParticipantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocketCallRoomResponse.Participant>() {
  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson
   * depend on this order, and so do the mask bits each branch clears; adding or reordering a name
   * means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "roomId", "identifier",
      "callSid", "userId", "isMuted", "onHold", "addedAt", "removedAt", "role", "status",
      "invitation", "isSpeaking", "coaching", "recording", "forwardedVia", "forwardeeVia")

  /**
   * Shared by id and roomId; it can still yield null for a JSON null, which fromJson turns into an
   * error.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * One adapter serves all ten nullable string fields, as booleanAdapter below serves all three
   * nullable Boolean fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMuted")

  private val invitationAdapter: JsonAdapter<RoomResponse.Participant.Invitation?> =
      moshi.adapter(RoomResponse.Participant.Invitation::class.java, emptySet(), "invitation")

  private val recordingAdapter: JsonAdapter<RoomResponse.Participant.Recording?> =
      moshi.adapter(RoomResponse.Participant.Recording::class.java, emptySet(), "recording")

  @Volatile
  private var cachedConstructor: Constructor<SocketCallRoomResponse.Participant>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SocketCallRoomResponse.Participant").append(')')
  }

  override fun fromJson(reader: JsonReader): SocketCallRoomResponse.Participant {
    var id: String? = null
    var roomId: String? = null
    var identifier: String? = null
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
    // Every bit starts set, and reading the optional field at index i clears bit i; bits 0 and 1
    // (id, roomId) and bits 17 and up are never cleared, so with all fifteen optional fields
    // present the result is 0xfffe0003.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails at once, while a missing one is only caught
          // after the object ends.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          roomId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId",
              reader)
        }
        2 -> {
          identifier = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed
          // through rather than replaced by the constructor's default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          callSid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isMuted = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          onHold = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          addedAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          removedAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          role = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          invitation = invitationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isSpeaking = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          coaching = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          recording = recordingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          forwardedVia = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          forwardeeVia = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only id, roomId and isMuted present, mask0 is 0xffffffdf, which differs from
    // this value, so the reflective path runs with bit 5 clear and the other fourteen optional
    // parameters filled from their Kotlin defaults.
    if (mask0 == 0xfffe0003.toInt()) {
      return SocketCallRoomResponse.Participant(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
        identifier = identifier,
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
        forwardeeVia = forwardeeVia
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<SocketCallRoomResponse.Participant> =
          this.cachedConstructor ?: SocketCallRoomResponse.Participant::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, RoomResponse.Participant.Invitation::class.java, Boolean::class.javaObjectType, String::class.java, RoomResponse.Participant.Recording::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      // Set bits in mask0 tell the constructor which arguments to ignore in favour of their
      // defaults, and the final null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
          identifier,
          callSid,
          userId,
          isMuted,
          onHold,
          addedAt,
          removedAt,
          role,
          status,
          invitation,
          isSpeaking,
          coaching,
          recording,
          forwardedVia,
          forwardeeVia,
          mask0,
          null)
    }
  }

  /**
   * Writes all seventeen names in options order; whether null field values appear in the output is
   * left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SocketCallRoomResponse.Participant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("roomId")
    idAdapter.toJson(writer, value.roomId)
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)
    writer.name("callSid")
    stringAdapter.toJson(writer, value.callSid)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("isMuted")
    booleanAdapter.toJson(writer, value.isMuted)
    writer.name("onHold")
    booleanAdapter.toJson(writer, value.onHold)
    writer.name("addedAt")
    stringAdapter.toJson(writer, value.addedAt)
    writer.name("removedAt")
    stringAdapter.toJson(writer, value.removedAt)
    writer.name("role")
    stringAdapter.toJson(writer, value.role)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("invitation")
    invitationAdapter.toJson(writer, value.invitation)
    writer.name("isSpeaking")
    booleanAdapter.toJson(writer, value.isSpeaking)
    writer.name("coaching")
    stringAdapter.toJson(writer, value.coaching)
    writer.name("recording")
    recordingAdapter.toJson(writer, value.recording)
    writer.name("forwardedVia")
    stringAdapter.toJson(writer, value.forwardedVia)
    writer.name("forwardeeVia")
    stringAdapter.toJson(writer, value.forwardeeVia)
    writer.endObject()
  }
}
