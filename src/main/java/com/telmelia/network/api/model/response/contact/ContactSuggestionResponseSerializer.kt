// PluginGeneratedSerialDescriptor and StringSerializer are @PublishedApi internal in kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.response.contact

/**
 * Handles ContactSuggestionResponse, a structure of three required strings, id, status and
 * phoneNumber, plus a required suggestedFields object handled by the
 * ContactSuggestionFieldsResponse serializer. Decoding records which keys were seen in seenFields,
 * one bit per index from 0x1 to 0x8, and fails unless all four are present.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ContactSuggestionResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.telmelia.network.api.model.response.contact.ContactSuggestionResponse> {
    /**
     * Indices 0 to 3 follow the addElement order below and must line up with childSerializers and
     * with every decode and encode call.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.response.contact.ContactSuggestionResponse",
        this,
        4,
    ).apply {
        // false on all four marks each element as required, which is what the 0xF mask below
        // enforces.
        addElement("id", false)
        addElement("status", false)
        addElement("phoneNumber", false)
        addElement("suggestedFields", false)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse.serializer(),
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.telmelia.network.api.model.response.contact.ContactSuggestionResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var id: String? = null
        var status: String? = null
        var phoneNumber: String? = null
        var suggestedFields: com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse? = null
        var seenFields = 0
        // When the decoder guarantees declaration order, the four elements are read one after
        // another and seenFields reaches 0xF without a key check.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            seenFields = seenFields or 0x0000001
            status = composite.decodeStringElement(descriptor, 1)
            seenFields = seenFields or 0x0000002
            phoneNumber = composite.decodeStringElement(descriptor, 2)
            seenFields = seenFields or 0x0000004
            suggestedFields = composite.decodeSerializableElement(descriptor, 3, com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse.serializer())
            seenFields = seenFields or 0x0000008
        } else {
            var decoding = true
            while (decoding) {
                // Keys can come in any order. Each branch ORs in its own bit, so reading
                // phoneNumber first still sets 0x4, and an index outside 0 to 3 throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> { decoding = false }
                    0 -> {
                        id = composite.decodeStringElement(descriptor, 0)
                        seenFields = seenFields or 0x0000001
                    }
                    1 -> {
                        status = composite.decodeStringElement(descriptor, 1)
                        seenFields = seenFields or 0x0000002
                    }
                    2 -> {
                        phoneNumber = composite.decodeStringElement(descriptor, 2)
                        seenFields = seenFields or 0x0000004
                    }
                    3 -> {
                        // The earlier suggestedFields is passed in so a repeated key is decoded
                        // with the value read before it.
                        suggestedFields = composite.decodeSerializableElement(descriptor, 3, com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse.serializer(), suggestedFields)
                        seenFields = seenFields or 0x0000008
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // A body lacking phoneNumber ends with 0xB (0x1 | 0x2 | 0x8). The cleared 0x4 bit names
        // the required key that was absent.
        if (seenFields and 0xF != 0xF) {
            kotlinx.serialization.internal.throwMissingFieldException(seenFields, 0xF, descriptor)
        }
        // The four !! are sound after the 0xF check, since each bit is set only after its variable
        // got a non-null string or object.
        return com.telmelia.network.api.model.response.contact.ContactSuggestionResponse(
            id!!,
            status!!,
            phoneNumber!!,
            suggestedFields!!,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.telmelia.network.api.model.response.contact.ContactSuggestionResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // All four elements are written in index order on every call, with no default check, as
        // none of them is optional.
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.status)
        composite.encodeStringElement(descriptor, 2, value.phoneNumber)
        composite.encodeSerializableElement(descriptor, 3, com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse.serializer(), value.suggestedFields)
        composite.endStructure(descriptor)
    }
}
