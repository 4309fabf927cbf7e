/*
 * Encodes and decodes an AccountPresenceUpdateEvent whose wire form is a string type and a nested
 * presence object. The presence object is handled by PresenceResponse$$serializer. Decoding walks
 * the elements the format provides, recording each one in a bit mask, and passes the mask with the
 * two values to the event constructor. Encoding writes type and then presence.
 */
package com.telmelia.network.api.model.socket

import bi.PresenceResponse
import com.telmelia.network.api.model.response.account.`PresenceResponse$$serializer`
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
import ni.AccountPresenceUpdateEvent

object `SocketEvent$Account$PresenceUpdate$$serializer` : GeneratedSerializer<AccountPresenceUpdateEvent> {

    /**
     * Declares two required elements, so index 0 means type and index 1 means presence in every
     * method below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.PresenceUpdate", this, 2).apply {
            addElement("type", false)
            addElement("presence", false)
        }

    override fun deserialize(decoder: Decoder): AccountPresenceUpdateEvent {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        // Holds 0x1 for type and 0x2 for presence. An input with only type yields 1, and an input
        // with both yields 3.
        var bitMask0 = 0
        var local0: String? = null
        var local1: PresenceResponse? = null
        // Taken only when the decoder guarantees both elements in order, so no index lookup or
        // DECODE_DONE check is needed.
        if (output.decodeSequentially()) {
            local0 = output.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
            local1 = output.decodeSerializableElement(descriptor, 1, `PresenceResponse$$serializer`, null)
            bitMask0 = bitMask0 or 0x2
        } else {
            var done0 = false
            while (!done0) {
                // Loops until DECODE_DONE. Indexes 0 and 1 are the only accepted values; anything
                // else throws UnknownFieldException.
                val index = output.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = output.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        // Supplying local1 lets a duplicate presence key give the first decoded
                        // object to the nested serializer as previousValue.
                        local1 = output.decodeSerializableElement(descriptor, 1, `PresenceResponse$$serializer`, local1)
                        bitMask0 = bitMask0 or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Ends the structure only after all elements have been taken, as the decoder expects.
        output.endStructure(descriptor)
        // Nothing is checked here; missing fields arrive at the constructor as nulls with their
        // mask bits clear.
        return AccountPresenceUpdateEvent(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: AccountPresenceUpdateEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        // presence is written through the nested serializer at index 1.
        output.encodeSerializableElement(descriptor, 1, `PresenceResponse$$serializer`, value.presence)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow the element indexes: a String for type, then the nested presence
        // serializer.
        return arrayOf(StringSerializer, `PresenceResponse$$serializer`)
    }
}
