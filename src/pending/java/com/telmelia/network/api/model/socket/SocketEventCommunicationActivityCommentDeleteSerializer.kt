/*
 * Maps a SocketEventCommunicationActivityCommentDelete to and from a structure with two required
 * elements: a string "type" at index 0 and a nested SocketActivityCommentBody "comment" at index
 * 1. serialize emits both fields in index order. deserialize either reads them in fixed order or
 * loops over keyed indices. Either way it sets bit 1 << index for each element found and builds
 * the event from that mask plus both values.
 */
package com.telmelia.network.api.model.socket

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

import socketevent.SocketEventCommunicationActivityCommentDelete

import socketbody.SocketActivityCommentBody

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
public object `SocketEvent$Communication$ActivityCommentDelete$$serializer` : GeneratedSerializer<SocketEventCommunicationActivityCommentDelete> {
    /**
     * The descriptor is built once with two slots, and decoding and encoding both reuse it. The
     * element names become the keys seen in keyed formats.
     */
    private val PLUGIN_GENERATED_DESCRIPTOR: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityCommentDelete", this, 2)
    .apply {
      addElement("type", false)
      addElement("comment", false)
    }


  override val descriptor: SerialDescriptor
    get() = PLUGIN_GENERATED_DESCRIPTOR
  /**
   * The order here must match the element indices: StringSerializer for 0,
   * SocketActivityCommentBody for 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, SocketActivityCommentBody.serializer())

  override fun deserialize(decoder: Decoder): SocketEventCommunicationActivityCommentDelete {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: SocketActivityCommentBody? = null
    var index0 = 0
    // This branch applies only when the decoder guarantees every element in order, so the mask can
    // be fixed at 0b11 without checking.
    if (input.decodeSequentially()) {
      local0 = input.decodeStringElement(descriptor, 0)
      local1 = input.decodeSerializableElement(descriptor, 1, SocketActivityCommentBody.serializer(), null)
      index0 = 0b11
    } else {
      mask0@while (true) {
          val index1 = input.decodeElementIndex(descriptor)
          // DECODE_DONE stops the loop. For example, input with "comment" then "type" sets 0b10
          // then 0b01, ending with mask 3.
          when (index1) {
            CompositeDecoder.DECODE_DONE -> break@mask0
            0 -> {
                local0 = input.decodeStringElement(descriptor, 0)
                index0 = index0 or 0b1
            }
            1 -> {
                // Any comment already decoded for this key is passed as the previous value, which
                // matters only when the key repeats.
                local1 = input.decodeSerializableElement(descriptor, 1, SocketActivityCommentBody.serializer(), local1)
                index0 = index0 or 0b10
            }
            else -> throw UnknownFieldException(index1)
          }
      }
    }
    input.endStructure(descriptor)
    // An absent field is passed as null with its mask bit clear.
    return SocketEventCommunicationActivityCommentDelete(index0, local0, local1)
  }

  override fun serialize(encoder: Encoder, value: SocketEventCommunicationActivityCommentDelete) {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.type)
    // The comment body is written through its own serializer, after "type", before closing the
    // structure.
    output.encodeSerializableElement(descriptor, 1, SocketActivityCommentBody.serializer(), value.comment)
    output.endStructure(descriptor)
  }
}
