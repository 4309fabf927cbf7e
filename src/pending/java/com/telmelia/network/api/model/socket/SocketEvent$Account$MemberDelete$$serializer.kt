/*
 * Converts an AccountMemberDeleteEvent to and from any kotlinx.serialization format as a structure
 * of two strings: type at index 0 and memberId at index 1. The descriptor fixes the serial name,
 * the field names and their indexes. The index literals in deserialize and serialize, and the
 * order of childSerializers, all depend on that order, so changing one without the others would
 * swap or misread fields.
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
import ni.AccountMemberDeleteEvent

object `SocketEvent$Account$MemberDelete$$serializer` : GeneratedSerializer<AccountMemberDeleteEvent> {

    /**
     * Both elements are added with isOptional set to false, so formats treat type and memberId as
     * required keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.MemberDelete", this, 2).apply {
            addElement("type", false)
            addElement("memberId", false)
        }

    override fun deserialize(decoder: Decoder): AccountMemberDeleteEvent {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0x1 is set once type is read and 0x2 once memberId is read. An object with both keys
        // ends at 0x3, one with only memberId at 0x2, and an empty object at 0 with both locals
        // still null.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        // When the format promises every element in descriptor order, both strings are read
        // directly without asking for indexes.
        if (output.decodeSequentially()) {
            local0 = output.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
            local1 = output.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x2
        } else {
            var done0 = false
            while (!done0) {
                // Indexes come back in input order, so a key that appears twice just overwrites
                // the earlier string.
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
        // Closes the structure opened at the top of the method and must run only after every
        // element has been consumed.
        output.endStructure(descriptor)
        // The mask and the possibly null strings are passed to the event constructor unchanged.
        return AccountMemberDeleteEvent(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: AccountMemberDeleteEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Both fields are written on every call, in index order.
        output.encodeStringElement(descriptor, 0, value.type)
        output.encodeStringElement(descriptor, 1, value.memberId)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One String serializer per element, in index order.
        return arrayOf(StringSerializer, StringSerializer)
    }
}
