/*
 * Turns a SocketEventCommunicationActivityCommentUpdate into a structure and back, with two
 * required elements: a string "type" at index 0 and a nested SocketActivityCommentBody "comment"
 * at index 1. Encoding writes both in order between beginStructure and endStructure. Decoding
 * collects the values in any order and tracks which indices were seen in a bit mask. The mask and
 * the values, including nulls for fields not seen, then go to the class constructor.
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

import socketevent.SocketEventCommunicationActivityCommentUpdate

import socketbody.SocketActivityCommentBody

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
public object `SocketEvent$Communication$ActivityCommentUpdate$$serializer` : GeneratedSerializer<SocketEventCommunicationActivityCommentUpdate> {
    /**
     * The third argument, 2, is the element count and must equal the number of addElement calls.
     * Both elements are flagged as not optional.
     */
    private val PLUGIN_GENERATED_DESCRIPTOR: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityCommentUpdate", this, 2)
    .apply {
      addElement("type", false)
      addElement("comment", false)
    }


  override val descriptor: SerialDescriptor
    get() = PLUGIN_GENERATED_DESCRIPTOR
  /**
   * Child serializers are listed by element index and must stay aligned with the serializers used
   * in deserialize and serialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, SocketActivityCommentBody.serializer())

  override fun deserialize(decoder: Decoder): SocketEventCommunicationActivityCommentUpdate {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: SocketActivityCommentBody? = null
    var index0 = 0
    // In sequential mode the decoder delivers every element in index order, so there is no loop
    // and the mask becomes 0b11 directly.
    if (input.decodeSequentially()) {
      local0 = input.decodeStringElement(descriptor, 0)
      local1 = input.decodeSerializableElement(descriptor, 1, SocketActivityCommentBody.serializer(), null)
      index0 = 0b11
    } else {
      mask0@while (true) {
          val index1 = input.decodeElementIndex(descriptor)
          // Each known index ORs in its own bit; for example, "type" alone yields mask 1. An index
          // outside 0..1 throws UnknownFieldException.
          when (index1) {
            CompositeDecoder.DECODE_DONE -> break@mask0
            0 -> {
                local0 = input.decodeStringElement(descriptor, 0)
                index0 = index0 or 0b1
            }
            1 -> {
                // The comment read earlier in this loop, or null, is supplied as the previous
                // value when the key appears again.
                local1 = input.decodeSerializableElement(descriptor, 1, SocketActivityCommentBody.serializer(), local1)
                index0 = index0 or 0b10
            }
            else -> throw UnknownFieldException(index1)
          }
      }
    }
    input.endStructure(descriptor)
    // The constructor receives the mask and values as they are; no presence check happens in this
    // method.
    return SocketEventCommunicationActivityCommentUpdate(index0, local0, local1)
  }

  override fun serialize(encoder: Encoder, value: SocketEventCommunicationActivityCommentUpdate) {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.type)
    // The nested comment is encoded at index 1, after "type".
    output.encodeSerializableElement(descriptor, 1, SocketActivityCommentBody.serializer(), value.comment)
    output.endStructure(descriptor)
  }
}
