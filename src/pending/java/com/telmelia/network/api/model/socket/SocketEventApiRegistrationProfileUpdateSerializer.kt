/*
 * Converts a SocketEventApiRegistrationProfileUpdate to and from a structure with two required
 * elements: a string "type" at index 0 and a nested RegistrationProfileResponse "registration" at
 * index 1. serialize always writes both in index order. deserialize accepts them in any order,
 * records each one seen as a bit in a mask, then hands the mask and both possibly-null values to
 * the class constructor.
 */
package com.telmelia.network.api.model.socket

import apiresponse.RegistrationProfileResponse

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import socketevent.SocketEventApiRegistrationProfileUpdate

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
public object `SocketEvent$Api$RegistrationProfileUpdate$$serializer` : GeneratedSerializer<SocketEventApiRegistrationProfileUpdate> {
    /**
     * Element indices follow the order of the addElement calls below. deserialize, serialize and
     * childSerializers all address elements by those indices, so reordering them here would
     * misroute every field.
     */
    private val PLUGIN_GENERATED_DESCRIPTOR: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Api.RegistrationProfileUpdate", this, 2)
    .apply {
      addElement("type", false)
      addElement("registration", false)
    }


  override val descriptor: SerialDescriptor
    get() = PLUGIN_GENERATED_DESCRIPTOR
  /**
   * Entries are listed in element-index order, so entry 1 must stay the same serializer that
   * decode and encode use for "registration".
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, RegistrationProfileResponse.serializer())

  override fun deserialize(decoder: Decoder): SocketEventApiRegistrationProfileUpdate {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: RegistrationProfileResponse? = null
    var index0 = 0
    if (input.decodeSequentially()) {
      local0 = input.decodeStringElement(descriptor, 0)
      // The previous value is null because each element is read exactly once in sequential mode.
      local1 = input.decodeSerializableElement(descriptor, 1, RegistrationProfileResponse.serializer(), null)
      // 0b11 = 3 means both elements are present, since sequential decoding delivers all of them.
      index0 = 0b11
    } else {
      // In keyed mode, bit 0b01 marks "type" and 0b10 marks "registration". A payload holding only
      // "registration" ends with mask 2; one holding both ends with 3.
      mask0@while (true) {
          val index1 = input.decodeElementIndex(descriptor)
          when (index1) {
            CompositeDecoder.DECODE_DONE -> break@mask0
            0 -> {
                local0 = input.decodeStringElement(descriptor, 0)
                index0 = index0 or 0b1
            }
            1 -> {
                // If the key repeats, the registration already read is passed as the previous
                // value.
                local1 = input.decodeSerializableElement(descriptor, 1, RegistrationProfileResponse.serializer(), local1)
                index0 = index0 or 0b10
            }
            else -> throw UnknownFieldException(index1)
          }
      }
    }
    input.endStructure(descriptor)
    return SocketEventApiRegistrationProfileUpdate(index0, local0, local1)
  }

  override fun serialize(encoder: Encoder, value: SocketEventApiRegistrationProfileUpdate) {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.type)
    output.encodeSerializableElement(descriptor, 1, RegistrationProfileResponse.serializer(), value.registration)
    output.endStructure(descriptor)
  }
}
