/*
 * Reads and writes a ContactPhoneNumber as three elements: two strings and a nested
 * PhoneNumberValue. The nested value is delegated to `PhoneNumberValue$$serializer`, which encodes
 * it as its own structure inside this one. deserialize accumulates the values and a presence
 * bitmask, then passes both to the ContactPhoneNumber mask constructor. serialize always writes
 * all three elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.telmelia.models.contact

import com.telmelia.common.phonenumber.`PhoneNumberValue$$serializer`
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import models.ContactPhoneNumber
import phonenumber.PhoneNumberValue

object `ContactPhoneNumber$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ContactPhoneNumber> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.models.contact.ContactPhoneNumber", this, 3).apply {
        addElement("itemId", false)
        addElement("name", false)
        addElement("value", false)
    }

    /**
     * The third entry must be the same serializer that deserialize and serialize use for index 2,
     * or the reported element type would not match what is actually read and written.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, `PhoneNumberValue$$serializer`)

    override fun deserialize(decoder: Decoder): ContactPhoneNumber {
        val decoder = decoder.beginStructure(descriptor)
        var itemId: String? = null
        var name: String? = null
        var value: PhoneNumberValue? = null
        var bitMask0 = 0
        if (decoder.decodeSequentially()) {
            itemId = decoder.decodeStringElement(descriptor, 0)
            name = decoder.decodeStringElement(descriptor, 1)
            // There is no earlier value on this path, so null is passed as the previous value.
            value = decoder.decodeSerializableElement(descriptor, 2, `PhoneNumberValue$$serializer`, null)
            // 7 is binary 111, bits 1, 2 and 4 for itemId, name and value.
            bitMask0 = 7
        } else {
            var shouldDecode = true
            while (shouldDecode) {
                val elementIndex = decoder.decodeElementIndex(descriptor)
                when (elementIndex) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false

                    0 -> {
                        itemId = decoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        name = decoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        // Passes the value read so far as the previous value. If the key appears
                        // twice, the element serializer receives the first result when it decodes
                        // the second.
                        value = decoder.decodeSerializableElement(descriptor, 2, `PhoneNumberValue$$serializer`, value)
                        bitMask0 = bitMask0 or 4
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        decoder.endStructure(descriptor)
        // The mask constructor checks which fields were present
        return ContactPhoneNumber(
            bitMask0,
            itemId,
            name,
            value
        )
    }

    override fun serialize(encoder: Encoder, value: ContactPhoneNumber) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.itemId)
        encoder.encodeStringElement(descriptor, 1, value.name)
        // Encodes the nested PhoneNumberValue through its own serializer, so its fields appear as
        // a sub-structure under element 2.
        encoder.encodeSerializableElement(descriptor, 2, `PhoneNumberValue$$serializer`, value.value)
        encoder.endStructure(descriptor)
    }
}
