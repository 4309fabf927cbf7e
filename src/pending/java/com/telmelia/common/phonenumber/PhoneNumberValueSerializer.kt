/*
 * Converts PhoneNumberValue to and from a two-element structure: a string "value" at index 0 and a
 * "type" at index 1, whose serializer comes from slot 1 of PhoneNumberValue.serializers.
 * Serializing writes both elements in index order. Deserializing either reads them in order when
 * the decoder allows it, or loops over whatever indices the format reports. Either way it hands a
 * presence bitmask and both values to the PhoneNumberValue constructor.
 */
package com.telmelia.common.phonenumber

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import phonenumber.PhoneNumberValue

/**
 * Generated serializer for [PhoneNumberValue].
 */
@OptIn(InternalSerializationApi::class)
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
object PhoneNumberValueSerializer : GeneratedSerializer<PhoneNumberValue> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.common.phonenumber.PhoneNumberValue", this, 2).apply {
        // Both elements are declared non-optional, so the descriptor marks each as required.
        addElement("value", false)
        addElement("type", false)
    }

    /**
     * Array order must match the descriptor indices: slot 0 serves "value" and slot 1 serves
     * "type".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), PhoneNumberValue.serializers[1])

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PhoneNumberValue {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Only slot 1 of this table is used, and it is cast unchecked to a nullable
        // PhoneNumberType strategy.
        val transients = PhoneNumberValue.serializers
        var value: String?
        var type: PhoneNumberType?
        if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeStringElement(descriptor, index = 0)
            type = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = transients[1] as DeserializationStrategy<PhoneNumberType?>,
                previousValue = null
            )
            // Sequential mode reads every element, so the mask is 3: bit 1 for value plus bit 2
            // for type.
            var totalBits = 3
            compositeDecoder.endStructure(descriptor)
            return PhoneNumberValue(totalBits, value, type)
        }
        else {
            // The loop keeps running while done is true, and DECODE_DONE sets it to false.
            var done = true
            value = null
            type = null
            var bitMask = 0
            while (done) {
                // Indices can arrive in any order the format yields, and any index other than 0 or
                // 1 throws UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = false
                    0 -> {
                        value = compositeDecoder.decodeStringElement(descriptor, index = 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        // Passing the type read earlier hands it to the deserializer when the
                        // field appears more than once.
                        type = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = transients[1] as DeserializationStrategy<PhoneNumberType?>,
                            previousValue = type
                        )
                        bitMask = bitMask or 2
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            // For example, input with only "value" leaves the mask at 1 and type null. A repeated
            // field ORs the same bit again, so the mask stays between 0 and 3.
            var totalBits = bitMask
            compositeDecoder.endStructure(descriptor)
            return PhoneNumberValue(totalBits, value, type)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PhoneNumberValue) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.value)
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = PhoneNumberValue.serializers[1] as SerializationStrategy<PhoneNumberType?>,
            value = value.type
        )
        compositeEncoder.endStructure(descriptor)
    }
}
