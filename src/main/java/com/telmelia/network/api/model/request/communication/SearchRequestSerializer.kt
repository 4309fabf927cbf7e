/*
 * Converts a SearchRequest to and from kotlinx.serialization formats through a three-element
 * descriptor: a required query string and two optional, nullable lists of id strings. deserialize
 * accepts the elements in order or by index, marks each one it sees in a bit mask and requires
 * only the query bit. serialize always writes query, and writes each list only when it is non-null
 * or the encoder asks for defaults. Both lists take their serializer from typeSerializers, so
 * childSerializers, deserialize and serialize must agree on indices 1 and 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.request.communication

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.SearchRequest

@OptIn(InternalSerializationApi::class)
internal object SearchRequestSerializer : GeneratedSerializer<SearchRequest> {
    /**
     * query (index 0) is not optional, so every input must supply it. Either id list may be left
     * out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.SearchRequest", this, 3).apply {
            addElement("query", isOptional = false)
            addElement("phoneNumberIds", isOptional = true)
            addElement("directNumberIds", isOptional = true)
    }

    /** The element serializers by index; the two id lists (1 and 2) are read from here. */
    private val typeSerializers: Array<KSerializer<*>> =
        arrayOf(String.serializer(), ListSerializer(String.serializer()), ListSerializer(String.serializer()))

    /**
     * The list serializers are cast to KSerializer<Any> only to reach the nullable extension. This
     * lets either list appear as an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            (typeSerializers[1] as KSerializer<Any>).nullable,
            (typeSerializers[2] as KSerializer<Any>).nullable,
        )
    /**
     * Bits 0x1, 0x2 and 0x4 mark query, phoneNumberIds and directNumberIds. A list that is absent
     * leaves its local null and its bit clear.
     */
    override fun deserialize(decoder: Decoder): SearchRequest {
        var field1: String? = null
        var field2: List<String>? =
            null
        var field3: List<String>? =
            null
        var field0: Int = 0
        val descriptor: SerialDescriptor = SearchRequestSerializer.descriptor
        decoder.decodeStructure(
            descriptor,
        ) {
            val typeParametersSerializers: Array<KSerializer<*>> =
                typeSerializers
            // In sequential mode all three elements are read in order and all three bits are set,
            // so the query check passes.
            if (decodeSequentially()) {
                field1 = decodeStringElement(descriptor, 0)
                field0 = field0 or 0x1
                // Nullable decoding accepts a literal null for the list and keeps it as null, not
                // as an empty list.
                field2 =
                    decodeNullableSerializableElement(
                        descriptor,
                        1,
                        typeParametersSerializers[1] as DeserializationStrategy<List<String>?>,
                        field2,
                    )
                field0 = field0 or 0x2
                field3 =
                    decodeNullableSerializableElement(
                        descriptor,
                        2,
                        typeParametersSerializers[2] as DeserializationStrategy<List<String>?>,
                        field3,
                    )
                field0 = field0 or 0x4
            } else {
                var loop = true
                while (loop) {
                    // Keys may arrive in any order. A repeated key overwrites the earlier value
                    // and sets the same bit again.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            field1 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x1
                        }
                        1 -> {
                            field2 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    index,
                                    typeParametersSerializers[1] as DeserializationStrategy<List<String>?>,
                                    field2,
                                )
                            field0 = field0 or 0x2
                        }
                        2 -> {
                            field3 =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    index,
                                    typeParametersSerializers[2] as DeserializationStrategy<List<String>?>,
                                    field3,
                                )
                            field0 = field0 or 0x4
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            loop = false
                        }
                        else -> {
                            // Any index other than 0 to 2 or DECODE_DONE is rejected, not skipped.
                            throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }
        // Only "query" is required.
        if (0x1 != (0x1 and field0)) {
            // For example, input with only phoneNumberIds gives field0 = 0x2. Since 0x2 and 0x1 is
            // 0, the helper throws for query. Input with just query passes with field0 = 0x1, and
            // both lists stay null.
            throwMissingFieldException(field0, 0x1, descriptor)
        }
        // The !! on query cannot fail after the check. The lists pass through as decoded, so a
        // missing key and an explicit null both give null.
        return SearchRequest(
            query = field1!!,
            phoneNumberIds = field2,
            directNumberIds = field3,
        )
    }

    /**
     * Writes query first and then the lists in index order, matching the descriptor.
     */
    override fun serialize(encoder: Encoder, value: SearchRequest) {
        val descriptor: SerialDescriptor = SearchRequestSerializer.descriptor
        encoder.encodeStructure(descriptor) {
            var output = value.query
            encodeStringElement(descriptor, 0, output)
            val typeParametersSerializers: Array<KSerializer<*>> =
                typeSerializers
            // A null list is left out unless the encoder asks for defaults, in which case it is
            // written as null. A non-null list, even an empty one, is always written.
            val force1 =
                shouldEncodeElementDefault(descriptor, 1) ||
                    value.phoneNumberIds != null
            if (force1) {
                val output0 = value.phoneNumberIds
                encodeNullableSerializableElement(descriptor, 1, typeParametersSerializers[1] as SerializationStrategy<List<String>>, output0)
            }
            // Same rule as for phoneNumberIds: directNumberIds is written when it is non-null, and
            // a null one is written only when the encoder asks for defaults.
            val force2 =
                shouldEncodeElementDefault(descriptor, 2) ||
                    value.directNumberIds != null
            if (force2) {
                val output0 = value.directNumberIds
                encodeNullableSerializableElement(descriptor, 2, typeParametersSerializers[2] as SerializationStrategy<List<String>>, output0)
            }
        }
    }
}
