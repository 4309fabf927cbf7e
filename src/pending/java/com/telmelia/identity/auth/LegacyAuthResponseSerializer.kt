/*
 * Converts LegacyAuthResponse to and from structured formats with kotlinx.serialization. idToken
 * maps to the required "id_token" element, and refreshToken maps to the optional, nullable
 * "refresh_token" element. Decoding reads both elements in order when the format supports
 * sequential decoding; otherwise it loops over element indices in whatever order they arrive. Both
 * paths build a bit mask of the elements they read and pass it, with the values, to the
 * LegacyAuthResponse constructor.
 */
package com.telmelia.identity.auth

import authmodel.LegacyAuthResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LegacyAuthResponseSerializer : GeneratedSerializer<LegacyAuthResponse> {
    /**
     * The order of addElement calls fixes the indices used below: 0 is id_token and 1 is
     * refresh_token. The true flag marks refresh_token as optional, so input may omit it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.identity.auth.LegacyAuthResponse", this, 2).apply {
        addElement("id_token", false)
        addElement("refresh_token", true)
    }
    /**
     * Must follow descriptor order. Index 1 uses the nullable String serializer because
     * refresh_token may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable)
    override fun deserialize(decoder: Decoder): LegacyAuthResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var idToken: String? = null
        var refreshToken: String?
        // Bit mask of the elements present in the input
        var seen: Int
        if (compositeDecoder.decodeSequentially()) {
            idToken = compositeDecoder.decodeStringElement(descriptor, 0)
            refreshToken = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            // Sequential mode reads every element, so both bits are set: 1 for id_token plus 2 for
            // refresh_token gives 3.
            seen = 3
        } else {
            var decodeElementIndex : Int
            var shouldContinue = true
            seen = 0
            refreshToken = null
            while (shouldContinue) {
                // decodeElementIndex returns -1 (DECODE_DONE) when the structure ends.
                when (compositeDecoder.decodeElementIndex(descriptor).also { index ->
                    decodeElementIndex = index
                }) {
                    -1 -> {
                        shouldContinue = false
                    }
                    0 -> {
                        idToken = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // A repeated refresh_token key replaces the earlier value and sets the
                        // same bit again.
                        refreshToken = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), refreshToken)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // idToken is still null here if id_token never arrived. For example, input with only
        // refresh_token gives seen 2, with bit 1 clear.
        return LegacyAuthResponse(seen, idToken, refreshToken)
    }
    override fun serialize(encoder: Encoder, value: LegacyAuthResponse) {
        val descriptor = descriptor

        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.idToken)
        // A null token is skipped unless the format asks for defaults, so the output may have no
        // refresh_token key at all.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.refreshToken != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.refreshToken)
        }

        compositeEncoder.endStructure(descriptor)
    }

}
