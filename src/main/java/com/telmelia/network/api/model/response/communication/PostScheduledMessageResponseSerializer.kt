// PluginGeneratedSerialDescriptor is @PublishedApi internal in kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.response.communication

/**
 * Reads and writes PostScheduledMessageResponse as a structure with one required element, message,
 * whose content goes through the ScheduledMessageResponse serializer.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PostScheduledMessageResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<unnamed.PostScheduledMessageResponse> {
    /**
     * The element count 1 must match the single addElement call and the single entry in
     * childSerializers, because the descriptor gets its element serializers from this object by
     * index.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.response.communication.PostScheduledMessageResponse",
        this,
        1,
    ).apply {
        // false marks message as required, which is why deserialize rejects input without it.
        addElement("message", false)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            com.telmelia.network.api.model.response.communication.ScheduledMessageResponse.serializer(),
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): unnamed.PostScheduledMessageResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var message: com.telmelia.network.api.model.response.communication.ScheduledMessageResponse? = null
        var seenFields = 0
        // When the decoder promises elements in declaration order, message is read at index 0
        // directly and counted as seen without looking at keys.
        if (composite.decodeSequentially()) {
            message = composite.decodeSerializableElement(descriptor, 0, com.telmelia.network.api.model.response.communication.ScheduledMessageResponse.serializer())
            seenFields = 1
        } else {
            var decoding = true
            while (decoding) {
                // Otherwise keys arrive in any order until DECODE_DONE, and an index other than 0
                // throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> { decoding = false }
                    0 -> {
                        // Passing the earlier message lets a repeated key be decoded with the
                        // value read before it.
                        message = composite.decodeSerializableElement(descriptor, 0, com.telmelia.network.api.model.response.communication.ScheduledMessageResponse.serializer(), message)
                        seenFields = 1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // seenFields is 1 only when message was read; without it the decode fails.
        if (seenFields != 1) {
            kotlinx.serialization.internal.throwMissingFieldException(seenFields, 1, descriptor)
        }
        // The !! cannot fail here, since the check above has already thrown unless message was
        // assigned a non-null value.
        return unnamed.PostScheduledMessageResponse(
            message!!,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: unnamed.PostScheduledMessageResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Writes message on every call; a required element is never left out.
        composite.encodeSerializableElement(descriptor, 0, com.telmelia.network.api.model.response.communication.ScheduledMessageResponse.serializer(), value.message)
        composite.endStructure(descriptor)
    }
}
