/*
 * Converts a GroupResponse to and from kotlinx.serialization formats through an eight-element
 * descriptor in which only id is required and the other seven strings are optional and nullable.
 * deserialize reads the elements in order or by index until DECODE_DONE, sets bit 1 shl i for each
 * element i it sees, and fails only when the id bit is missing. Optional elements that are absent
 * stay null. serialize always writes id, and writes every other element when it is non-null or the
 * encoder asks for defaults. The descriptor order, the childSerializers entries, the bit values
 * and the write order all share indices 0 to 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.response.account

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
import unnamed.GroupResponse

/**
 * The opt-in and the file-level suppression are both needed because the descriptor class and the
 * missing-field helper are internal kotlinx.serialization APIs.
 */
@OptIn(InternalSerializationApi::class)
internal object GroupResponseSerializer : GeneratedSerializer<GroupResponse> {
    /**
     * The count 8 must equal the number of addElement calls. id is the only element not marked
     * optional, so it is the only key a decoder must find.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.GroupResponse", this, 8).apply {
            addElement("id", isOptional = false)
            addElement("orgId", isOptional = true)
            addElement("name", isOptional = true)
            addElement("symbol", isOptional = true)
            addElement("description", isOptional = true)
            addElement("createdAt", isOptional = true)
            addElement("updatedAt", isOptional = true)
            addElement("deletedAt", isOptional = true)
    }

    /**
     * The entries follow the descriptor order: a plain String for id and nullable Strings for the
     * other seven. This means an explicit null is accepted for every element except id.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    /**
     * Bit values run from id 0x1 and orgId 0x2 up to deletedAt 0x80. For example, a payload with
     * id, name and createdAt gives field0 = 0x1 or 0x4 or 0x20 = 0x25.
     */
    override fun deserialize(decoder: Decoder): GroupResponse {
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: String? = null
        var field7: String? = null
        var field8: String? = null
        var field0: Int = 0
        val descriptor: SerialDescriptor = GroupResponseSerializer.descriptor
        decoder.decodeStructure(
            descriptor,
        ) {
            // In sequential mode all eight elements are read in order and every bit is set, so the
            // id check passes.
            if (decodeSequentially()) {
                field1 = decodeStringElement(descriptor, 0)
                field0 = field0 or 0x1
                field2 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), field2)
                field0 = field0 or 0x2
                field3 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), field3)
                field0 = field0 or 0x4
                field4 = decodeNullableSerializableElement(descriptor, 3, String.serializer(), field4)
                field0 = field0 or 0x8
                field5 = decodeNullableSerializableElement(descriptor, 4, String.serializer(), field5)
                field0 = field0 or 0x10
                field6 = decodeNullableSerializableElement(descriptor, 5, String.serializer(), field6)
                field0 = field0 or 0x20
                field7 = decodeNullableSerializableElement(descriptor, 6, String.serializer(), field7)
                field0 = field0 or 0x40
                field8 = decodeNullableSerializableElement(descriptor, 7, String.serializer(), field8)
                field0 = field0 or 0x80
            } else {
                var loop = true
                while (loop) {
                    // Keys may come in any order. A repeated key overwrites the earlier value in
                    // its slot and sets the same bit again.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            field1 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x1
                        }
                        1 -> {
                            field2 = decodeNullableSerializableElement(descriptor, index, String.serializer(), field2)
                            field0 = field0 or 0x2
                        }
                        2 -> {
                            field3 = decodeNullableSerializableElement(descriptor, index, String.serializer(), field3)
                            field0 = field0 or 0x4
                        }
                        3 -> {
                            field4 = decodeNullableSerializableElement(descriptor, index, String.serializer(), field4)
                            field0 = field0 or 0x8
                        }
                        4 -> {
                            field5 = decodeNullableSerializableElement(descriptor, index, String.serializer(), field5)
                            field0 = field0 or 0x10
                        }
                        5 -> {
                            field6 = decodeNullableSerializableElement(descriptor, index, String.serializer(), field6)
                            field0 = field0 or 0x20
                        }
                        6 -> {
                            field7 = decodeNullableSerializableElement(descriptor, index, String.serializer(), field7)
                            field0 = field0 or 0x40
                        }
                        7 -> {
                            field8 = decodeNullableSerializableElement(descriptor, index, String.serializer(), field8)
                            field0 = field0 or 0x80
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            loop = false
                        }
                        else -> {
                            // Any index other than 0 to 7 or DECODE_DONE is rejected, not skipped.
                            throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }
        // Only "id" is required.
        if (0x1 != (0x1 and field0)) {
            // For example, a payload with only name gives field0 = 0x4. Since 0x4 and 0x1 is 0,
            // the helper throws and names id as missing. A field0 of 0x25 passes.
            throwMissingFieldException(field0, 0x1, descriptor)
        }
        // After the check, id is known to be set, so the !! cannot fail. The optional elements
        // pass through as decoded, and both a missing key and an explicit null give null.
        return GroupResponse(
            id = field1!!,
            orgId = field2,
            name = field3,
            symbol = field4,
            description = field5,
            createdAt = field6,
            updatedAt = field7,
            deletedAt = field8,
        )
    }

    /**
     * Writes id unconditionally and then each optional element in index order, matching the
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: GroupResponse) {
        val descriptor: SerialDescriptor = GroupResponseSerializer.descriptor
        encoder.encodeStructure(descriptor) {
            var output = value.id
            encodeStringElement(descriptor, 0, output)
            // Each optional element is left out when it is null, unless the encoder asks for
            // defaults, in which case it is written as null. With default settings, a null field
            // is therefore absent on output and null again after decoding.
            val force1 =
                shouldEncodeElementDefault(descriptor, 1) ||
                    value.orgId != null
            if (force1) {
                val output0 = value.orgId
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), output0)
            }
            val force2 =
                shouldEncodeElementDefault(descriptor, 2) ||
                    value.name != null
            if (force2) {
                val output0 = value.name
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), output0)
            }
            val force3 =
                shouldEncodeElementDefault(descriptor, 3) ||
                    value.symbol != null
            if (force3) {
                val output0 = value.symbol
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), output0)
            }
            val force4 =
                shouldEncodeElementDefault(descriptor, 4) ||
                    value.description != null
            if (force4) {
                val output0 = value.description
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), output0)
            }
            val force5 =
                shouldEncodeElementDefault(descriptor, 5) ||
                    value.createdAt != null
            if (force5) {
                val output0 = value.createdAt
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), output0)
            }
            val force6 =
                shouldEncodeElementDefault(descriptor, 6) ||
                    value.updatedAt != null
            if (force6) {
                val output0 = value.updatedAt
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), output0)
            }
            // deletedAt follows the same rule as the other optional elements and is written last,
            // at index 7.
            val force7 =
                shouldEncodeElementDefault(descriptor, 7) ||
                    value.deletedAt != null
            if (force7) {
                val output0 = value.deletedAt
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), output0)
            }
        }
    }
}
