/*
 * Serializes ContactsSourceTypeOther as two nullable string elements, value and _value. Both
 * directions use the nullable element calls, so an explicit null is read and written like any
 * other value. deserialize records each element it meets in a two-bit mask and passes the mask
 * with both values to the ContactsSourceTypeOther mask constructor. serialize writes both elements
 * every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.telmelia.models.contact

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable
import models.ContactsSourceTypeOther

object `ContactsSourceType$Other$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ContactsSourceTypeOther> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.models.contact.ContactsSourceType.Other", this, 2).apply {
        addElement("value", false)
        // Both elements are marked not optional even though each may hold null, so an explicit
        // null sets its bit while a missing key leaves it clear.
        addElement("_value", false)
    }

    /**
     * The nullable wrappers report both elements as nullable strings, matching the nullable decode
     * and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): ContactsSourceTypeOther {
        val decoder = decoder.beginStructure(descriptor)
        var value: String? = null
        var UnderscoreValue: String? = null
        var bitMask0 = 0
        if (decoder.decodeSequentially()) {
            // The nullable decode accepts a null token as well as a string, so value may still be
            // null after this line.
            value = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            UnderscoreValue = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            // 3 is binary 11, meaning both elements were read.
            bitMask0 = 3
        } else {
            var shouldDecode = true
            while (shouldDecode) {
                val elementIndex = decoder.decodeElementIndex(descriptor)
                when (elementIndex) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false

                    0 -> {
                        value = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, value)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        // UnderscoreValue holds the element named _value; passing its current
                        // content lets a repeated key see the earlier result.
                        UnderscoreValue = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, UnderscoreValue)
                        bitMask0 = bitMask0 or 2
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        decoder.endStructure(descriptor)
        // The mask constructor checks which fields were present
        return ContactsSourceTypeOther(
            bitMask0,
            value,
            UnderscoreValue
        )
    }

    override fun serialize(encoder: Encoder, value: ContactsSourceTypeOther) {
        val encoder = encoder.beginStructure(descriptor)
        // Nulls are written as well, so both names always appear in the output.
        encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.value)
        encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value._value)
        encoder.endStructure(descriptor)
    }
}
