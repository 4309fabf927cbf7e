/*
 * Converts a voice call room update, made of a message type and one participant, between wire form
 * and VoiceCallRoomUpdate. The serializer for the type element is taken from
 * VoiceCallRoomUpdate.childSerializers, while the participant is delegated to the participant
 * serializer defined alongside. Both elements are required; decoding gathers them into locals
 * tracked by a two-bit mask, and encoding writes both unconditionally.
 */
package com.telmelia.network.api.model.socket

import kotlin.DeprecationLevel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import socketmodel.VoiceCallParticipant
import socketmodel.VoiceCallRoomUpdate

// Synthetic serializer for [VoiceCallRoomUpdate].
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object `SocketEvent$Voice$CallRoomUpdate$$serializer` : GeneratedSerializer<VoiceCallRoomUpdate> {
  /**
   * Two required elements: index 0 is type and index 1 is participant.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Voice.CallRoomUpdate", this, 2).apply {
    addElement("type", false)
    addElement("participant", false)
  }

  /**
   * Index 0 reuses the serializer the model class exposes, so type is read and written the same
   * way that class defines it.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      VoiceCallRoomUpdate.childSerializers[0],
      `SocketEvent$Voice$CallRoomUpdate$Participant$$serializer`,
  )

  override fun deserialize(decoder: Decoder): VoiceCallRoomUpdate {
    val descriptor = descriptor
    val composite_input = decoder.beginStructure(descriptor)
    // Fetched once so both decoding paths read type with the same array entry.
    val typeSerializers = VoiceCallRoomUpdate.childSerializers
    var input_mask = 0
    var local_type: RoomSocketMessageTypeResponse? = null
    var local_participant: VoiceCallParticipant? = null
    if (composite_input.decodeSequentially()) {
      // The array entry is typed as a general serializer, so it is cast to the concrete strategy
      // before reading.
      local_type = composite_input.decodeSerializableElement(descriptor, 0, typeSerializers[0] as DeserializationStrategy<RoomSocketMessageTypeResponse>, null)
      local_participant = composite_input.decodeSerializableElement(descriptor, 1, `SocketEvent$Voice$CallRoomUpdate$Participant$$serializer`, null)
      // Both bits are set, 1 | 2, because both elements were read in order.
      input_mask = 3
    } else {
      var decoding = true
      // Keys may arrive in either order; anything other than 0, 1 or DECODE_DONE throws
      // UnknownFieldException.
      while (decoding) when (val index = composite_input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          local_type = composite_input.decodeSerializableElement(descriptor, 0, typeSerializers[0] as DeserializationStrategy<RoomSocketMessageTypeResponse>, local_type)
          input_mask = input_mask or 1
        }
        1 -> {
          local_participant = composite_input.decodeSerializableElement(descriptor, 1, `SocketEvent$Voice$CallRoomUpdate$Participant$$serializer`, local_participant)
          input_mask = input_mask or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite_input.endStructure(descriptor)
    // The mask is passed on without a check here; with only participant present it would be 2, and
    // local_type would still be null.
    return VoiceCallRoomUpdate(
        input_mask,
        local_type,
        local_participant,
    )
  }

  /**
   * Type is written first, then participant, with no default check because neither element is
   * optional.
   */
  override fun serialize(encoder: Encoder, value: VoiceCallRoomUpdate) {
    val descriptor = descriptor
    val composite_output = encoder.beginStructure(descriptor)
    composite_output.encodeSerializableElement(descriptor, 0, VoiceCallRoomUpdate.childSerializers[0] as SerializationStrategy<RoomSocketMessageTypeResponse>, value.type)
    composite_output.encodeSerializableElement(descriptor, 1, `SocketEvent$Voice$CallRoomUpdate$Participant$$serializer`, value.participant)
    composite_output.endStructure(descriptor)
  }
}
