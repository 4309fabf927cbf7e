/*
 * Maps an AccountPhoneNumberDeleteEvent to a flat structure of two required strings, type and
 * phoneNumberId, and back again. deserialize fills two locals and a bit mask from whatever the
 * decoder yields, then builds the event from them. serialize writes the event's two properties in
 * index order, and childSerializers reports a String serializer for each slot.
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
import ni.AccountPhoneNumberDeleteEvent

/**
 * A single shared instance that keeps no per-call state; every method works only on its own locals
 * and the fixed descriptor.
 */
object `SocketEvent$Account$PhoneNumberDelete$$serializer` : GeneratedSerializer<AccountPhoneNumberDeleteEvent> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.PhoneNumberDelete", this, 2).apply {
            addElement("type", false)
            addElement("phoneNumberId", false)
        }

    override fun deserialize(decoder: Decoder): AccountPhoneNumberDeleteEvent {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        // Worked values: phoneNumberId alone gives 0x2, type alone gives 0x1, and both give 0x3.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        if (output.decodeSequentially()) {
            local0 = output.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
            local1 = output.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x2
        } else {
            var done0 = false
            while (!done0) {
                // DECODE_DONE ends the loop, indexes 0 and 1 fill the fields, and any other value
                // raises UnknownFieldException.
                val index = output.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = output.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        local1 = output.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        output.endStructure(descriptor)
        // The event is built even when a key was missing; the mask records which locals were
        // actually read.
        return AccountPhoneNumberDeleteEvent(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: AccountPhoneNumberDeleteEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        // phoneNumberId goes out at index 1, matching its position in the descriptor.
        output.encodeStringElement(descriptor, 1, value.phoneNumberId)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both slots are strings, listed in element order.
        return arrayOf(StringSerializer, StringSerializer)
    }
}
