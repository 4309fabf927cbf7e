/*
 * Converts the contact-suggestion-deleted socket event to and from a kotlinx.serialization
 * structure of two strings, type and contactSuggestionId. The descriptor and childSerializers
 * share index order, deserialize records which elements it read in a bit mask, and serialize
 * writes both strings unconditionally.
 */
package com.telmelia.network.api.model.socket

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ni.SocketEventContactSuggestionDeleted

@OptIn(InternalSerializationApi::class)
object `SocketEvent$ContactSuggestion$ContactSuggestionDeleted$$serializer` : GeneratedSerializer<SocketEventContactSuggestionDeleted> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionDeleted",
        this,
        2
    ).apply {
        addElement("type", false)
        // Both elements are required and their names are the keys read and written, so renaming
        // one changes the wire format.
        addElement("contactSuggestionId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): SocketEventContactSuggestionDeleted = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var contactSuggestionId: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        // In sequential mode both strings are read at fixed indices and the mask becomes 3, with
        // bits 0 and 1 set.
        if (decodeSequentially()) {
            type = decodeStringElement(descriptor, 0)
            contactSuggestionId = decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            while (true) {
                // Each index found sets its bit; input with only contactSuggestionId leaves seen =
                // 2, and any index other than 0 or 1 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        contactSuggestionId = decodeStringElement(descriptor, index)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Values not found stay null and reach the constructor together with the mask.
        SocketEventContactSuggestionDeleted(seen, type, contactSuggestionId)
    }

    override fun serialize(encoder: Encoder, value: SocketEventContactSuggestionDeleted) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.type)
        encodeStringElement(descriptor, 1, value.contactSuggestionId)
    }
}
