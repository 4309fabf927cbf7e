/*
 * Converts RefreshTokenRequest to and from a structure with a single required "refreshToken"
 * string element. The decodeStructure and encodeStructure helpers begin and end the structure
 * around each block. Decoding records in a bit mask whether the element was read and passes it,
 * with the value, to the RefreshTokenRequest constructor.
 */
package com.telmelia.identity.auth

import authmodel.RefreshTokenRequest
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

@OptIn(InternalSerializationApi::class)
object RefreshTokenRequestSerializer : GeneratedSerializer<RefreshTokenRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.identity.auth.RefreshTokenRequest", this, 1).apply {
        addElement("refreshToken", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    override fun deserialize(decoder: Decoder): RefreshTokenRequest = decoder.decodeStructure(descriptor) {
        var refreshToken: String? = null
        // Bit mask of the elements present in the input
        var seen = 1
        if (decodeSequentially()) {
            refreshToken = decodeStringElement(descriptor, 0)
        } else {
            seen = 0
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        refreshToken = decodeStringElement(descriptor, 0)
                        // A repeated key overwrites the earlier value and leaves seen at 1.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // If the input lacks refreshToken, this passes seen 0 and a null refreshToken.
        RefreshTokenRequest(seen, refreshToken)
    }
    override fun serialize(encoder: Encoder, value: RefreshTokenRequest) = encoder.encodeStructure(descriptor) {
        // Always written, since the element is required and there is no default to skip.
        encodeStringElement(descriptor, 0, value.refreshToken)
    }
}
