/*
 * Reads and writes an AccountMemberUpdateEvent as a structure with a string type at index 0 and a
 * nested member object at index 1. The contents of the member object are handled by
 * MemberResponse$$serializer in both directions. Decoding collects the two values and a mask of
 * which ones arrived, then hands all three to the event constructor. Encoding writes both of the
 * event's properties in index order.
 */
package com.telmelia.network.api.model.socket

import bi.MemberResponse
import com.telmelia.network.api.model.response.account.`MemberResponse$$serializer`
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
import ni.AccountMemberUpdateEvent

object `SocketEvent$Account$MemberUpdate$$serializer` : GeneratedSerializer<AccountMemberUpdateEvent> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.MemberUpdate", this, 2).apply {
            addElement("type", false)
            addElement("member", false)
        }

    override fun deserialize(decoder: Decoder): AccountMemberUpdateEvent {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        // Stays null until index 1 is decoded. It is a var so that a repeated member key can see
        // the value decoded the first time.
        var local1: MemberResponse? = null
        if (output.decodeSequentially()) {
            local0 = output.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
            // In sequential mode nothing has been decoded yet, so null is passed as the previous
            // value.
            local1 = output.decodeSerializableElement(descriptor, 1, `MemberResponse$$serializer`, null)
            bitMask0 = bitMask0 or 0x2
        } else {
            var done0 = false
            while (!done0) {
                // Keys may arrive in any order. For example, member followed by type still ends
                // with a mask of 0x3.
                val index = output.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = output.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        // Passing local1 as previousValue means a second member key hands the
                        // object decoded from the first key to the nested serializer.
                        local1 = output.decodeSerializableElement(descriptor, 1, `MemberResponse$$serializer`, local1)
                        bitMask0 = bitMask0 or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Pairs with the beginStructure call at the top of the method.
        output.endStructure(descriptor)
        // Missing keys reach the constructor as null locals, with the matching bit left clear in
        // the mask.
        return AccountMemberUpdateEvent(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: AccountMemberUpdateEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        // Writing goes through the same nested serializer that reading uses, so both directions
        // share one layout for member.
        output.encodeSerializableElement(descriptor, 1, `MemberResponse$$serializer`, value.member)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The second entry is the nested serializer, which matches element index 1.
        return arrayOf(StringSerializer, `MemberResponse$$serializer`)
    }
}
