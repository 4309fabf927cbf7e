// PluginGeneratedSerialDescriptor and StringSerializer are @PublishedApi internal in kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.response.contact

/**
 * Converts ConfirmContactSuggestionRequest to and from a two-element structure: status as a plain
 * string and suggestedFields through the ContactSuggestionFieldsResponse serializer. Both elements
 * are required, and each owns one bit of seenFields: status 0x1 and suggestedFields 0x2.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ConfirmContactSuggestionRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<unnamed.ConfirmContactSuggestionRequest> {
    /**
     * Element order here, in childSerializers and in the index passed to each encode and decode
     * call must stay the same: index 0 is status and index 1 is suggestedFields.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.response.contact.ConfirmContactSuggestionRequest",
        this,
        2,
    ).apply {
        addElement("status", false)
        addElement("suggestedFields", false)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            kotlinx.serialization.internal.StringSerializer,
            com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse.serializer(),
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): unnamed.ConfirmContactSuggestionRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var status: String? = null
        var suggestedFields: com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse? = null
        var seenFields = 0
        // In sequential mode the decoder supplies both elements in order, so both bits are set
        // without a key check and seenFields ends as 0x3.
        if (composite.decodeSequentially()) {
            status = composite.decodeStringElement(descriptor, 0)
            seenFields = seenFields or 0x0000001
            suggestedFields = composite.decodeSerializableElement(descriptor, 1, com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse.serializer())
            seenFields = seenFields or 0x0000002
        } else {
            var decoding = true
            while (decoding) {
                // Keys can arrive in any order, for example suggestedFields before status. Each
                // branch ORs in its own bit, so order does not matter, and any index other than 0
                // or 1 throws.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> { decoding = false }
                    0 -> {
                        status = composite.decodeStringElement(descriptor, 0)
                        seenFields = seenFields or 0x0000001
                    }
                    1 -> {
                        // The earlier suggestedFields is passed in so a repeated key is decoded
                        // with the value read before it.
                        suggestedFields = composite.decodeSerializableElement(descriptor, 1, com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse.serializer(), suggestedFields)
                        seenFields = seenFields or 0x0000002
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // A missing required key shows as a clear bit: reading only status gives 0x1, and the
        // missing suggestedFields fails the decode.
        if (seenFields and 0x3 != 0x3) {
            kotlinx.serialization.internal.throwMissingFieldException(seenFields, 0x3, descriptor)
        }
        // Both !! are sound after the mask check, since each bit is set only after its variable
        // has been assigned a non-null value.
        return unnamed.ConfirmContactSuggestionRequest(
            status!!,
            suggestedFields!!,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: unnamed.ConfirmContactSuggestionRequest) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Both elements are written on every call, in index order.
        composite.encodeStringElement(descriptor, 0, value.status)
        composite.encodeSerializableElement(descriptor, 1, com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse.serializer(), value.suggestedFields)
        composite.endStructure(descriptor)
    }
}
