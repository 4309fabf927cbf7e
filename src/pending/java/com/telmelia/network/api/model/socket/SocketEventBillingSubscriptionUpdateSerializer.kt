/*
 * Encodes and decodes a SocketEventBillingSubscriptionUpdate as a structure with two required
 * elements: a string "type" at index 0 and a nested SubscriptionResponse "subscription" at index
 * 1. One descriptor drives both directions. Decoding builds a presence mask, one bit per index,
 * and passes it together with both values to the class constructor. A field that never arrived is
 * passed as null with its bit clear.
 */
package com.telmelia.network.api.model.socket

import billingresponse.SubscriptionResponse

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

import socketevent.SocketEventBillingSubscriptionUpdate

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
public object `SocketEvent$Billing$SubscriptionUpdate$$serializer` : GeneratedSerializer<SocketEventBillingSubscriptionUpdate> {
    /**
     * The serial name and element count are fixed here. Both elements are added as not optional.
     */
    private val PLUGIN_GENERATED_DESCRIPTOR: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Billing.SubscriptionUpdate", this, 2)
    .apply {
      addElement("type", false)
      addElement("subscription", false)
    }


  override val descriptor: SerialDescriptor
    get() = PLUGIN_GENERATED_DESCRIPTOR
  /**
   * This array must keep the same index order as the addElement calls: string first,
   * SubscriptionResponse second.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, SubscriptionResponse.serializer())

  override fun deserialize(decoder: Decoder): SocketEventBillingSubscriptionUpdate {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: SubscriptionResponse? = null
    var index0 = 0
    // When the decoder promises all elements in order, both are read back to back and the mask is
    // set straight to 0b11.
    if (input.decodeSequentially()) {
      local0 = input.decodeStringElement(descriptor, 0)
      local1 = input.decodeSerializableElement(descriptor, 1, SubscriptionResponse.serializer(), null)
      index0 = 0b11
    } else {
      mask0@while (true) {
          val index1 = input.decodeElementIndex(descriptor)
          // Indices arrive in whatever order the input holds them. An input with "type" only
          // finishes with mask 0b01 = 1, and an index outside 0..1 throws UnknownFieldException.
          when (index1) {
            CompositeDecoder.DECODE_DONE -> break@mask0
            0 -> {
                local0 = input.decodeStringElement(descriptor, 0)
                index0 = index0 or 0b1
            }
            1 -> {
                // The earlier subscription, or null on first sight, is supplied as the previous
                // value, so a repeated key is decoded against it.
                local1 = input.decodeSerializableElement(descriptor, 1, SubscriptionResponse.serializer(), local1)
                index0 = index0 or 0b10
            }
            else -> throw UnknownFieldException(index1)
          }
      }
    }
    input.endStructure(descriptor)
    // The mask and locals are passed as they stand. Nothing here checks that both bits are set.
    return SocketEventBillingSubscriptionUpdate(index0, local0, local1)
  }

  override fun serialize(encoder: Encoder, value: SocketEventBillingSubscriptionUpdate) {
    val descriptor = PLUGIN_GENERATED_DESCRIPTOR
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.type)
    // The nested subscription is written through its own serializer at index 1, after "type".
    output.encodeSerializableElement(descriptor, 1, SubscriptionResponse.serializer(), value.subscription)
    output.endStructure(descriptor)
  }
}
