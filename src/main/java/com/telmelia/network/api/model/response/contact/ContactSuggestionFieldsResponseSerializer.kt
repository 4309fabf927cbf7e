// PluginGeneratedSerialDescriptor and StringSerializer are @PublishedApi internal in kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.response.contact

import kotlinx.serialization.builtins.nullable

/**
 * Reads and writes ContactSuggestionFieldsResponse, a structure of four nullable strings:
 * firstName, lastName, company and role. Each element is optional, so deserialize accepts any
 * subset of keys, including none, and serialize leaves out a null field unless the format asks for
 * defaults. ConfirmContactSuggestionRequest and ContactSuggestionResponse nest this structure as
 * their suggestedFields element.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ContactSuggestionFieldsResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse> {
    /**
     * The count 4 must match the four addElement calls and the four entries in childSerializers,
     * in the same order as indices 0 to 3.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse",
        this,
        4,
    ).apply {
        // true marks firstName as optional, and the same holds for the next three, so a missing
        // key is not an error here.
        addElement("firstName", true)
        addElement("lastName", true)
        addElement("company", true)
        addElement("role", true)
    }

    /**
     * Each child is the nullable string serializer, so the element descriptors report every field
     * as a nullable string.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var firstName: String? = null
        var lastName: String? = null
        var company: String? = null
        var role: String? = null
        var seenFields = 0
        // In sequential mode all four elements are read in order and none is skipped; a null value
        // still comes back as null.
        if (composite.decodeSequentially()) {
            firstName = composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer)
            seenFields = seenFields or 0x0000001
            lastName = composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer)
            seenFields = seenFields or 0x0000002
            company = composite.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer)
            seenFields = seenFields or 0x0000004
            role = composite.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer)
            seenFields = seenFields or 0x0000008
        } else {
            var decoding = true
            while (decoding) {
                // Keys are matched by index in any order, and only keys present in the input touch
                // their variable; an index outside 0 to 3 throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> { decoding = false }
                    0 -> {
                        // Passing the earlier firstName means a repeated key is decoded with the
                        // value read before it; the other three branches do the same.
                        firstName = composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, firstName)
                        seenFields = seenFields or 0x0000001
                    }
                    1 -> {
                        lastName = composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, lastName)
                        seenFields = seenFields or 0x0000002
                    }
                    2 -> {
                        company = composite.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, company)
                        seenFields = seenFields or 0x0000004
                    }
                    3 -> {
                        role = composite.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, role)
                        seenFields = seenFields or 0x0000008
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Every field is optional: an absent key stays null.
        return com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse(
            firstName,
            lastName,
            company,
            role,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // A null field is written only when shouldEncodeElementDefault is true for it. For
        // example, with firstName null and a format that skips defaults, the firstName key is left
        // out, while a non-null value is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.firstName != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.firstName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.lastName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, value.lastName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.company != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.company)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.role != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.role)
        }
        // endStructure closes the object after whatever subset of the four keys was written.
        composite.endStructure(descriptor)
    }
}
