/*
 * Converts the contact-suggestion-created socket event to and from any kotlinx.serialization
 * format, as a structure holding a string type and a nested ContactSuggestionResponse. The
 * descriptor fixes each element's name and index, childSerializers lists one serializer per index
 * in the same order, deserialize fills locals plus a presence mask before building the event, and
 * serialize writes both elements in index order.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.contact.`ContactSuggestionResponse$$serializer`
import hi.ContactSuggestionResponse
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
import ni.SocketEventContactSuggestionCreated

@OptIn(InternalSerializationApi::class)
object `SocketEvent$ContactSuggestion$ContactSuggestionCreated$$serializer` : GeneratedSerializer<SocketEventContactSuggestionCreated> {
    /**
     * Element order sets indices 0 and 1 for both directions; the names are the wire keys, and
     * false marks each element as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionCreated",
        this,
        2
    ).apply {
        addElement("type", false)
        addElement("contactSuggestion", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), `ContactSuggestionResponse$$serializer`)

    override fun deserialize(decoder: Decoder): SocketEventContactSuggestionCreated = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var contactSuggestion: ContactSuggestionResponse? = null
        // Bit mask of the elements that were read
        var seen = 0
        // Formats that promise every element in descriptor order read both without index lookups,
        // so the mask is set to 3 (bits 0 and 1).
        if (decodeSequentially()) {
            type = decodeStringElement(descriptor, 0)
            contactSuggestion = decodeSerializableElement(descriptor, 1, `ContactSuggestionResponse$$serializer`)
            seen = 3
        } else {
            while (true) {
                // Keys may arrive in any order or be missing; input holding only contactSuggestion
                // ends the loop with seen = 2 and type still null.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        contactSuggestion = decodeSerializableElement(descriptor, index, `ContactSuggestionResponse$$serializer`, contactSuggestion)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask is the first constructor argument beside the possibly null values; this method
        // does not itself reject a missing element.
        SocketEventContactSuggestionCreated(seen, type, contactSuggestion)
    }

    override fun serialize(encoder: Encoder, value: SocketEventContactSuggestionCreated) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.type)
        encodeSerializableElement(descriptor, 1, `ContactSuggestionResponse$$serializer`, value.contactSuggestion)
    }
}
