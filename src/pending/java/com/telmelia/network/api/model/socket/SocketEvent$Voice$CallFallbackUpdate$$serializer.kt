/*
 * Converts the voice call-fallback-update socket event to and from a kotlinx.serialization
 * structure of a string type and a nested CallFallbackResponse. The descriptor and
 * childSerializers fix the index order of the two elements, deserialize gathers them with a
 * presence mask, and serialize writes both in index order.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.call.`CallFallbackResponse$$serializer`
import fi.CallFallbackResponse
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
import ni.SocketEventVoiceCallFallbackUpdate

@OptIn(InternalSerializationApi::class)
object `SocketEvent$Voice$CallFallbackUpdate$$serializer` : GeneratedSerializer<SocketEventVoiceCallFallbackUpdate> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.Voice.CallFallbackUpdate",
        this,
        2
    ).apply {
        addElement("type", false)
        // Both elements are required and their names are the keys on the wire.
        addElement("callFallback", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), `CallFallbackResponse$$serializer`)

    override fun deserialize(decoder: Decoder): SocketEventVoiceCallFallbackUpdate = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var callFallback: CallFallbackResponse? = null
        // Bit mask of the elements that were read
        var seen = 0
        // Sequential formats read both elements directly, giving a mask of 3.
        if (decodeSequentially()) {
            type = decodeStringElement(descriptor, 0)
            callFallback = decodeSerializableElement(descriptor, 1, `CallFallbackResponse$$serializer`)
            seen = 3
        } else {
            while (true) {
                // Keys may arrive in any order; input with only type leaves seen = 1 and
                // callFallback null, and any other index throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        // On a repeated key, the earlier CallFallbackResponse is passed in as the
                        // previous value and the result replaces it.
                        callFallback = decodeSerializableElement(descriptor, index, `CallFallbackResponse$$serializer`, callFallback)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask and both possibly null values go straight to the constructor, and this method
        // does not check for missing elements.
        SocketEventVoiceCallFallbackUpdate(seen, type, callFallback)
    }

    override fun serialize(encoder: Encoder, value: SocketEventVoiceCallFallbackUpdate) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.type)
        encodeSerializableElement(descriptor, 1, `CallFallbackResponse$$serializer`, value.callFallback)
    }
}
