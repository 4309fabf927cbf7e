/*
 * Reads and writes a SocketEventApiRegistrationProfileDelete with kotlinx.serialization, as a
 * structure with one required string element, "type". Both directions use one shared descriptor.
 * deserialize notes in a bit mask whether "type" arrived and passes that mask, with the decoded
 * value, to the class constructor.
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

import socketevent.SocketEventApiRegistrationProfileDelete

/**
 * The HIDDEN level stops Kotlin source from naming this object directly.
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
public object `SocketEvent$Api$RegistrationProfileDelete$$serializer` : GeneratedSerializer<SocketEventApiRegistrationProfileDelete> {
    /**
     * The descriptor holds the serial name and room for exactly one element, so the count must
     * match the number of addElement calls below.
     */
    private val PLUGIN_GENERATED_DESCRIPTOR: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Api.RegistrationProfileDelete", this, 1)
    .apply {
      // Element index 0 is marked not optional (false). A payload without it leaves the mask at 0.
      addElement("type", false)
    }


  override val descriptor: SerialDescriptor
    get() = PLUGIN_GENERATED_DESCRIPTOR
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): SocketEventApiRegistrationProfileDelete {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    var local0: String? = null
    var index0 = 0
    // The sequential path is taken only when the decoder guarantees every element in index order.
    // The string is then read directly and the mask set to 1, with no loop.
    if (input.decodeSequentially()) {
      local0 = input.decodeStringElement(descriptor, 0)
      index0 = 0b1
    } else {
      mask0@while (true) {
          val index1 = input.decodeElementIndex(descriptor)
          // DECODE_DONE ends the loop, and any index other than 0 throws UnknownFieldException. A
          // repeated "type" just overwrites the earlier string and sets the same bit again.
          when (index1) {
            CompositeDecoder.DECODE_DONE -> break@mask0
            0 -> {
                local0 = input.decodeStringElement(descriptor, 0)
                index0 = 0b1
            }
            else -> throw UnknownFieldException(index1)
          }
      }
    }
    input.endStructure(descriptor)
    // If "type" never appeared, local0 is still null and the mask is 0. Both are passed unchanged
    // to the constructor.
    return SocketEventApiRegistrationProfileDelete(index0, local0)
  }

  override fun serialize(encoder: Encoder, value: SocketEventApiRegistrationProfileDelete) {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // The string is written unconditionally at index 0, between the paired beginStructure and
    // endStructure calls.
    output.encodeStringElement(descriptor, 0, value.type)
    output.endStructure(descriptor)
  }
}
