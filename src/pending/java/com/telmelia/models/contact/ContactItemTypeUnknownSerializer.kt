/*
 * Converts ContactItemType.Unknown to and from a two-element structure with the strings value at
 * index 0 and unknownValue at index 1. serialize writes both strings in that order, and
 * deserialize reads them either in order or by reported index, then requires both to be present.
 */
package com.telmelia.models.contact

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ContactItemType.Unknown.
 */
@OptIn(InternalSerializationApi::class)
object ContactItemTypeUnknownSerializer : GeneratedSerializer<ContactItemType.Unknown> {
    /**
     * The count 2 must equal the number of addElement calls, and the element order fixes the
     * indices that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.models.contact.ContactItemType.Unknown",
        this,
        2
    ).apply {
        addElement("value", false)
        addElement("unknownValue", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun serialize(encoder: Encoder, value: ContactItemType.Unknown) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.value)
        compositeEncoder.encodeStringElement(descriptor, 1, value.unknownValue)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContactItemType.Unknown {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var value: String? = null
        var unknownValue: String? = null

        // Sequential formats supply both strings in order. Otherwise the loop reads indices until
        // -1, a repeated key keeps its last value, and any index other than 0 or 1 raises
        // UnknownFieldException.
        if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeStringElement(descriptor, 0)
            unknownValue = compositeDecoder.decodeStringElement(descriptor, 1)
        } else {
            loop@ while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> value = compositeDecoder.decodeStringElement(descriptor, 0)
                    1 -> unknownValue = compositeDecoder.decodeStringElement(descriptor, 1)
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If either key was absent, its variable is still null and the !! throws
        // NullPointerException.
        return ContactItemType.Unknown(value!!, unknownValue!!)
    }
}
