/*
 * Converts the contact-suggestion-updated socket event to and from a kotlinx.serialization
 * structure of type, status and a nested ContactSuggestionResponse. The descriptor assigns indices
 * 0 to 2, and childSerializers gives the serializer for each index in that order. Deserialize
 * reads elements into locals and sets one mask bit per element seen, then builds the event.
 * Serialize writes all three elements in index order.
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
import ni.SocketEventContactSuggestionUpdated

@OptIn(InternalSerializationApi::class)
object `SocketEvent$ContactSuggestion$ContactSuggestionUpdated$$serializer` : GeneratedSerializer<SocketEventContactSuggestionUpdated> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionUpdated",
        this,
        3
    ).apply {
        addElement("type", false)
        addElement("status", false)
        // All three elements are required; inserting one before contactSuggestion would shift its
        // index and the mask bit used below.
        addElement("contactSuggestion", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), `ContactSuggestionResponse$$serializer`)

    override fun deserialize(decoder: Decoder): SocketEventContactSuggestionUpdated = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var status: String? = null
        var contactSuggestion: ContactSuggestionResponse? = null
        // Bit mask of the elements that were read
        var seen = 0
        // Sequential formats read all three elements in order, so the mask is 7, bits 0, 1 and 2
        // together.
        if (decodeSequentially()) {
            type = decodeStringElement(descriptor, 0)
            status = decodeStringElement(descriptor, 1)
            contactSuggestion = decodeSerializableElement(descriptor, 2, `ContactSuggestionResponse$$serializer`)
            seen = 7
        } else {
            while (true) {
                // With unordered keys the bits add up as elements appear; type and
                // contactSuggestion without status give seen = 1 or 4 = 5, leaving status null.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        status = decodeStringElement(descriptor, index)
                        seen = seen or 2
                    }
                    2 -> {
                        // A repeated key passes the earlier object in as the previous value, and
                        // the returned one replaces it.
                        contactSuggestion = decodeSerializableElement(descriptor, index, `ContactSuggestionResponse$$serializer`, contactSuggestion)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask and the possibly null locals go to the constructor unchanged.
        SocketEventContactSuggestionUpdated(seen, type, status, contactSuggestion)
    }

    override fun serialize(encoder: Encoder, value: SocketEventContactSuggestionUpdated) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.type)
        encodeStringElement(descriptor, 1, value.status)
        encodeSerializableElement(descriptor, 2, `ContactSuggestionResponse$$serializer`, value.contactSuggestion)
    }
}
