/*
 * Serializes an AccountPhoneNumberUpdateEvent as a string type plus a nested phoneNumber object,
 * and rebuilds the event from that shape. The nested object is read and written through
 * PhoneNumberResponse$$serializer. deserialize accepts input either in fixed order or keyed in any
 * order, and tracks which fields arrived with two mask bits. The mask and both values go to the
 * event constructor, while serialize always emits both fields.
 */
package com.telmelia.network.api.model.socket

import bi.PhoneNumberResponse
import com.telmelia.network.api.model.response.account.`PhoneNumberResponse$$serializer`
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
import ni.AccountPhoneNumberUpdateEvent

object `SocketEvent$Account$PhoneNumberUpdate$$serializer` : GeneratedSerializer<AccountPhoneNumberUpdateEvent> {

    /**
     * The serial name and the element names type and phoneNumber are what the format sees, and
     * both elements are required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.PhoneNumberUpdate", this, 2).apply {
            addElement("type", false)
            addElement("phoneNumber", false)
        }

    override fun deserialize(decoder: Decoder): AccountPhoneNumberUpdateEvent {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        // Typed as the nested response class. It stays null unless index 1 is decoded.
        var local1: PhoneNumberResponse? = null
        if (output.decodeSequentially()) {
            local0 = output.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
            // The sequential path reads each element once, so there is no earlier value to pass
            // and null is used.
            local1 = output.decodeSerializableElement(descriptor, 1, `PhoneNumberResponse$$serializer`, null)
            bitMask0 = bitMask0 or 0x2
        } else {
            var done0 = false
            while (!done0) {
                // Reading phoneNumber only leaves the mask at 0x2; reading type only leaves it at
                // 0x1.
                val index = output.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = output.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        // A repeated phoneNumber key passes the previously decoded object back in
                        // as previousValue.
                        local1 = output.decodeSerializableElement(descriptor, 1, `PhoneNumberResponse$$serializer`, local1)
                        bitMask0 = bitMask0 or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Must follow the loop or the sequential reads, closing the structure begun with
        // beginStructure.
        output.endStructure(descriptor)
        // The constructor receives the mask first, then the type string and the nested response,
        // either of which may be null.
        return AccountPhoneNumberUpdateEvent(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: AccountPhoneNumberUpdateEvent) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        // Delegates the nested object to the same serializer used for decoding.
        output.encodeSerializableElement(descriptor, 1, `PhoneNumberResponse$$serializer`, value.phoneNumber)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The entries line up with indexes 0 and 1: a String, then the nested response serializer.
        return arrayOf(StringSerializer, `PhoneNumberResponse$$serializer`)
    }
}
