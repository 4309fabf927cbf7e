/*
 * Converts the contact-suggestion-updated-error socket event to and from a kotlinx.serialization
 * structure in which only type is required, while scope, validData and error are optional and may
 * be null. Reading fills four locals and a four-bit presence mask before calling the event
 * constructor. Writing always emits type, then emits each optional element only when it is
 * non-null or the format asks for defaults. Indices 0 to 3 must match across the descriptor,
 * childSerializers and both methods.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.OpenPhoneErrorResponse
import com.telmelia.network.api.model.response.`OpenPhoneErrorResponse$$serializer`
import com.telmelia.network.api.model.response.contact.`ContactSuggestionResponse$$serializer`
import hi.ContactSuggestionResponse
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
import ni.SocketEventContactSuggestionUpdatedError

@OptIn(InternalSerializationApi::class)
object `SocketEvent$ContactSuggestion$ContactSuggestionUpdatedError$$serializer` : GeneratedSerializer<SocketEventContactSuggestionUpdatedError> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionUpdatedError",
        this,
        4
    ).apply {
        addElement("type", false)
        // True marks scope, validData and error as optional, so input may leave them out, and
        // serialize checks shouldEncodeElementDefault for them.
        addElement("scope", true)
        addElement("validData", true)
        addElement("error", true)
    }

    /**
     * The three optional entries are wrapped with nullable so that an explicit null on the wire
     * decodes to null rather than failing.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            `ContactSuggestionResponse$$serializer`.nullable,
            `OpenPhoneErrorResponse$$serializer`.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SocketEventContactSuggestionUpdatedError = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var scope: String? = null
        var validData: ContactSuggestionResponse? = null
        var error: OpenPhoneErrorResponse? = null
        // Bit mask of the elements that were read
        var seen = 0
        // Sequential formats read every element at its fixed index, so the mask is 15, all four
        // bits.
        if (decodeSequentially()) {
            type = decodeStringElement(descriptor, 0)
            scope = decodeNullableSerializableElement(descriptor, 1, String.serializer())
            validData = decodeNullableSerializableElement(descriptor, 2, `ContactSuggestionResponse$$serializer`)
            error = decodeNullableSerializableElement(descriptor, 3, `OpenPhoneErrorResponse$$serializer`)
            seen = 15
        } else {
            while (true) {
                // Any subset may arrive; input holding only type and error sets seen = 1 or 8 = 9,
                // leaving scope and validData null.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        scope = decodeNullableSerializableElement(descriptor, index, String.serializer(), scope)
                        seen = seen or 2
                    }
                    2 -> {
                        validData = decodeNullableSerializableElement(descriptor, index, `ContactSuggestionResponse$$serializer`, validData)
                        seen = seen or 4
                    }
                    3 -> {
                        error = decodeNullableSerializableElement(descriptor, index, `OpenPhoneErrorResponse$$serializer`, error)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Missing optional elements reach the constructor as null, with their mask bits clear.
        SocketEventContactSuggestionUpdatedError(seen, type, scope, validData, error)
    }

    override fun serialize(encoder: Encoder, value: SocketEventContactSuggestionUpdatedError) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.type)
        // For each optional element, a null value is skipped unless the format is set to encode
        // defaults; with scope null and validData present, only type and validData are written by
        // default.
        if (shouldEncodeElementDefault(descriptor, 1) || value.scope != null) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.scope)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.validData != null) {
            encodeNullableSerializableElement(descriptor, 2, `ContactSuggestionResponse$$serializer`, value.validData)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.error != null) {
            encodeNullableSerializableElement(descriptor, 3, `OpenPhoneErrorResponse$$serializer`, value.error)
        }
    }
}
