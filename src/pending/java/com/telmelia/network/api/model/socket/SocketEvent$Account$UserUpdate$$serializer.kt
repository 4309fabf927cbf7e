/*
 * Turns an AccountUserUpdateEvent into a two-element structure and back. Index 0 holds the string
 * type and index 1 holds the user object, which is an AccountResponse written and read through
 * AccountResponse$$serializer. deserialize gathers both values with a bit mask showing which were
 * present and passes all three to the event constructor. serialize writes the event's type and
 * user properties in that order.
 */
package com.telmelia.network.api.model.socket

import bi.AccountResponse
import com.telmelia.network.api.model.response.account.`AccountResponse$$serializer`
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
import ni.AccountUserUpdateEvent

object `SocketEvent$Account$UserUpdate$$serializer` : GeneratedSerializer<AccountUserUpdateEvent> {

    /**
     * The element named user carries an AccountResponse; the name here, not the type, is the key
     * the format uses.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.UserUpdate", this, 2).apply {
            addElement("type", false)
            addElement("user", false)
        }

    override fun deserialize(decoder: Decoder): AccountUserUpdateEvent {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        // If user arrives and type does not, the mask is 0x2 and local0 stays null.
        var bitMask0 = 0
        var local0: String? = null
        var local1: AccountResponse? = null
        // Fixed-order decoding reads type, then user, with null as the previous value because
        // nothing was read before.
        if (output.decodeSequentially()) {
            local0 = output.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
            local1 = output.decodeSerializableElement(descriptor, 1, `AccountResponse$$serializer`, null)
            bitMask0 = bitMask0 or 0x2
        } else {
            var done0 = false
            while (!done0) {
                // Input may list user before type; the loop fills whichever index comes next until
                // DECODE_DONE.
                val index = output.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = output.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        // On a repeated user key, the earlier AccountResponse is handed back as
                        // previousValue.
                        local1 = output.decodeSerializableElement(descriptor, 1, `AccountResponse$$serializer`, local1)
                        bitMask0 = bitMask0 or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure; it must come after the last element read.
        output.endStructure(descriptor)
        // Both values may be null here, and the mask tells which ones were set.
        return AccountUserUpdateEvent(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: AccountUserUpdateEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        // user is written through the same serializer that decodes it.
        output.encodeSerializableElement(descriptor, 1, `AccountResponse$$serializer`, value.user)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Serializers listed in index order: a String, then the AccountResponse serializer.
        return arrayOf(StringSerializer, `AccountResponse$$serializer`)
    }
}
