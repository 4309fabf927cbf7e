// PluginGeneratedSerialDescriptor and StringSerializer are @PublishedApi internal in kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.response.contact

import kotlinx.serialization.builtins.nullable

/**
 * Handles ContactSuggestionConfirmationResponse, whose single element contactId is a string that
 * may be null. The key must appear in the input, but a null value is kept and passed to the result
 * as is.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ContactSuggestionConfirmationResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.telmelia.network.api.model.response.contact.ContactSuggestionConfirmationResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.response.contact.ContactSuggestionConfirmationResponse",
        this,
        1,
    ).apply {
        addElement("contactId", false)
    }

    /**
     * The nullable wrapper lets the descriptor report contactId as a nullable string, matching the
     * null-aware decode and encode calls below.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            kotlinx.serialization.internal.StringSerializer.nullable,
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.telmelia.network.api.model.response.contact.ContactSuggestionConfirmationResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var contactId: String? = null
        var seenFields = 0
        if (composite.decodeSequentially()) {
            // decodeNullableSerializableElement handles a null value itself, so the plain
            // StringSerializer is given here rather than the nullable one.
            contactId = composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer)
            seenFields = 1
        } else {
            var decoding = true
            while (decoding) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> { decoding = false }
                    0 -> {
                        // A repeated contactId key is decoded with the earlier value passed in;
                        // any other index falls to UnknownFieldException.
                        contactId = composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, contactId)
                        seenFields = 1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The key is required even though its value may be null.
        if (seenFields != 1) {
            kotlinx.serialization.internal.throwMissingFieldException(seenFields, 1, descriptor)
        }
        // No !! is used, so a null contactId from the input reaches the constructor unchanged.
        return com.telmelia.network.api.model.response.contact.ContactSuggestionConfirmationResponse(
            contactId,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.telmelia.network.api.model.response.contact.ContactSuggestionConfirmationResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Writes contactId even when it is null, so the key is present for the required check on
        // the reading side.
        composite.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.contactId)
        composite.endStructure(descriptor)
    }
}
