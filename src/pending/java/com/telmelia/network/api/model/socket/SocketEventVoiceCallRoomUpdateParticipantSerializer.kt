/*
 * Converts a voice call room participant between its structured wire form and the
 * VoiceCallParticipant model, using a fixed 17-element descriptor whose index positions are shared
 * by childSerializers, deserialize and serialize. Decoding collects each field into a local,
 * records which indices were seen in a bit mask, and hands the mask and the values to the model's
 * constructor. Encoding always writes id and roomId, and writes each of the other 15 fields only
 * when it is non-null or the format asks for defaults. Moving any element to another position
 * means changing it in all three members together.
 */
package com.telmelia.network.api.model.socket

import callmodel.ParticipantInvitation
import callmodel.ParticipantRecording
import com.telmelia.network.api.model.response.call.`RoomResponse$Participant$Invitation$$serializer`
import com.telmelia.network.api.model.response.call.`RoomResponse$Participant$Recording$$serializer`
import kotlin.DeprecationLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import socketmodel.VoiceCallParticipant

// Synthetic serializer for [VoiceCallParticipant].
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object `SocketEvent$Voice$CallRoomUpdate$Participant$$serializer` : GeneratedSerializer<VoiceCallParticipant> {
  /**
   * Element order fixes the indices used everywhere below; the second argument of addElement marks
   * an element as optional, so only id and roomId (false) are declared as required in input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Voice.CallRoomUpdate.Participant", this, 17).apply {
    addElement("id", false)
    addElement("roomId", false)
    addElement("identifier", true)
    addElement("callSid", true)
    addElement("userId", true)
    addElement("isMuted", true)
    addElement("onHold", true)
    addElement("addedAt", true)
    addElement("removedAt", true)
    addElement("role", true)
    addElement("status", true)
    addElement("invitation", true)
    addElement("isSpeaking", true)
    addElement("coaching", true)
    addElement("recording", true)
    addElement("forwardedVia", true)
    addElement("forwardeeVia", true)
  }

  /**
   * Returns one serializer per descriptor index in the same order as the elements above; indices 0
   * and 1 are plain strings, and every later index is a nullable wrapper, matching the optional
   * fields.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // A single nullable string instance and a single nullable boolean instance are reused for
    // every slot of that type in the array below.
    val strSerializer = StringSerializer.nullable
    val boolSerializer = BooleanSerializer.nullable
    return arrayOf(
        StringSerializer, StringSerializer, strSerializer, strSerializer, strSerializer,
        boolSerializer, boolSerializer, strSerializer, strSerializer, strSerializer,
        strSerializer, `RoomResponse$Participant$Invitation$$serializer`.nullable, boolSerializer,
        strSerializer, `RoomResponse$Participant$Recording$$serializer`.nullable, strSerializer, strSerializer,
    )
  }

  /**
   * Fields absent from the input stay null in their locals, and the mask built alongside them
   * records which ones actually arrived.
   */
  override fun deserialize(decoder: Decoder): VoiceCallParticipant {
    val descriptor = descriptor
    // This structure is closed by endStructure after whichever decoding path runs, so every
    // element read happens between the two calls.
    val composite_input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read; for example, input holding only id, roomId and
    // isMuted yields 1 | 2 | 32 = 35.
    var input_mask = 0
    var local_id: String? = null
    var local_roomId: String? = null
    var local_identifier: String? = null
    var local_callSid: String? = null
    var local_userId: String? = null
    var local_isMuted: Boolean? = null
    var local_onHold: Boolean? = null
    var local_addedAt: String? = null
    var local_removedAt: String? = null
    var local_role: String? = null
    var local_status: String? = null
    var local_invitation: ParticipantInvitation? = null
    var local_isSpeaking: Boolean? = null
    var local_coaching: String? = null
    var local_recording: ParticipantRecording? = null
    var local_forwardedVia: String? = null
    var local_forwardeeVia: String? = null
    // In sequential mode the decoder supplies every element in index order, so each one is read
    // exactly once without asking for indices.
    if (composite_input.decodeSequentially()) {
      local_id = composite_input.decodeStringElement(descriptor, 0)
      local_roomId = composite_input.decodeStringElement(descriptor, 1)
      // The previous value is null because nothing has been read yet on this path.
      local_identifier = composite_input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
      local_callSid = composite_input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
      local_userId = composite_input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
      local_isMuted = composite_input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, null)
      local_onHold = composite_input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, null)
      local_addedAt = composite_input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
      local_removedAt = composite_input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
      local_role = composite_input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
      local_status = composite_input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
      local_invitation = composite_input.decodeNullableSerializableElement(descriptor, 11, `RoomResponse$Participant$Invitation$$serializer`, null)
      local_isSpeaking = composite_input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer, null)
      local_coaching = composite_input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, null)
      local_recording = composite_input.decodeNullableSerializableElement(descriptor, 14, `RoomResponse$Participant$Recording$$serializer`, null)
      local_forwardedVia = composite_input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, null)
      local_forwardeeVia = composite_input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, null)
      // All 17 bits are set, 2^17 - 1, because every element was read.
      input_mask = 131071
    } else {
      var decoding = true
      // Otherwise the decoder names each element as it comes, in any order, until DECODE_DONE; any
      // index outside 0 to 16 reaches the else branch and throws UnknownFieldException.
      while (decoding) when (val index = composite_input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          local_id = composite_input.decodeStringElement(descriptor, 0)
          input_mask = input_mask or 1
        }
        1 -> {
          local_roomId = composite_input.decodeStringElement(descriptor, 1)
          input_mask = input_mask or 2
        }
        2 -> {
          // The current local is passed as the previous value, so if the same key appears twice
          // the decoder receives the earlier result; the bit is simply set again.
          local_identifier = composite_input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local_identifier)
          input_mask = input_mask or 4
        }
        3 -> {
          local_callSid = composite_input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local_callSid)
          input_mask = input_mask or 8
        }
        4 -> {
          local_userId = composite_input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local_userId)
          input_mask = input_mask or 16
        }
        5 -> {
          local_isMuted = composite_input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, local_isMuted)
          input_mask = input_mask or 32
        }
        6 -> {
          local_onHold = composite_input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, local_onHold)
          input_mask = input_mask or 64
        }
        7 -> {
          local_addedAt = composite_input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local_addedAt)
          input_mask = input_mask or 128
        }
        8 -> {
          local_removedAt = composite_input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local_removedAt)
          input_mask = input_mask or 256
        }
        9 -> {
          local_role = composite_input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local_role)
          input_mask = input_mask or 512
        }
        10 -> {
          local_status = composite_input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, local_status)
          input_mask = input_mask or 1024
        }
        11 -> {
          local_invitation = composite_input.decodeNullableSerializableElement(descriptor, 11, `RoomResponse$Participant$Invitation$$serializer`, local_invitation)
          input_mask = input_mask or 2048
        }
        12 -> {
          local_isSpeaking = composite_input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer, local_isSpeaking)
          input_mask = input_mask or 4096
        }
        13 -> {
          local_coaching = composite_input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, local_coaching)
          input_mask = input_mask or 8192
        }
        14 -> {
          local_recording = composite_input.decodeNullableSerializableElement(descriptor, 14, `RoomResponse$Participant$Recording$$serializer`, local_recording)
          input_mask = input_mask or 16384
        }
        15 -> {
          local_forwardedVia = composite_input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, local_forwardedVia)
          input_mask = input_mask or 32768
        }
        16 -> {
          local_forwardeeVia = composite_input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, local_forwardeeVia)
          // This is the highest bit, 1 shl 16; the mask reaches 131071 only if all 17 indices were
          // seen.
          input_mask = input_mask or 65536
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened above and must come after every element read on both paths.
    composite_input.endStructure(descriptor)
    // The mask goes first, followed by the 17 values in descriptor index order; this method never
    // inspects the mask itself, so any handling of an absent id or roomId is left to that
    // constructor.
    return VoiceCallParticipant(
        input_mask,
        local_id,
        local_roomId,
        local_identifier,
        local_callSid,
        local_userId,
        local_isMuted,
        local_onHold,
        local_addedAt,
        local_removedAt,
        local_role,
        local_status,
        local_invitation,
        local_isSpeaking,
        local_coaching,
        local_recording,
        local_forwardedVia,
        local_forwardeeVia,
    )
  }

  /**
   * Writes elements in index order; the two required strings are written unconditionally, and each
   * optional one passes through the same shouldEncode test.
   */
  override fun serialize(encoder: Encoder, value: VoiceCallParticipant) {
    val descriptor = descriptor
    val composite_output = encoder.beginStructure(descriptor)
    composite_output.encodeStringElement(descriptor, 0, value.id)
    composite_output.encodeStringElement(descriptor, 1, value.roomId)
    // run only scopes elemValue and shouldEncode, letting every block below reuse the same names.
    run {
      val elemValue = value.identifier
      // A null value is skipped unless shouldEncodeElementDefault returns true for this index, in
      // which case an explicit null is written; a non-null value is always written. Example:
      // identifier = null under a format that does not encode defaults leaves index 2 out of the
      // output.
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 2) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.callSid
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 3) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.userId
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 4) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.isMuted
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 5) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, elemValue)
    }
    run {
      val elemValue = value.onHold
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 6) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, elemValue)
    }
    run {
      val elemValue = value.addedAt
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 7) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.removedAt
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 8) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.role
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 9) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.status
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 10) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.invitation
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 11) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 11, `RoomResponse$Participant$Invitation$$serializer`, elemValue)
    }
    run {
      val elemValue = value.isSpeaking
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 12) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer, elemValue)
    }
    run {
      val elemValue = value.coaching
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 13) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.recording
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 14) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 14, `RoomResponse$Participant$Recording$$serializer`, elemValue)
    }
    run {
      val elemValue = value.forwardedVia
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 15) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, elemValue)
    }
    run {
      val elemValue = value.forwardeeVia
      val shouldEncode = composite_output.shouldEncodeElementDefault(descriptor, 16) || elemValue != null
      if (shouldEncode) composite_output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, elemValue)
    }
    // Closes the structure after all 17 slots have been considered.
    composite_output.endStructure(descriptor)
  }
}
