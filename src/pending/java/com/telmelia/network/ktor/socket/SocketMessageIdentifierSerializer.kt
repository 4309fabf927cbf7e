/*
 * Converts a SocketMessageIdentifier to and from a structure of three optional, nullable elements:
 * type, errorType and statusCode. The indices 0, 1 and 2 from the descriptor are shared by
 * childSerializers, deserialize and serialize, so all three must stay in the same order. Decoding
 * accepts elements in fixed order or in any order, and a missing element stays null. Encoding
 * leaves out null elements unless the format asks for defaults.
 */
package com.telmelia.network.ktor.socket

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.SocketMessageIdentifier

object SocketMessageIdentifierSerializer : GeneratedSerializer<SocketMessageIdentifier> {
    /**
     * Each encode and decode call below uses the index of its element here, so reordering or
     * adding an element means changing every one of those calls. Marking the elements optional
     * lets input omit them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.telmelia.network.ktor.socket.SocketMessageIdentifier",
            SocketMessageIdentifierSerializer,
            3
        ).apply {
            addElement("type", isOptional = true)
            addElement("errorType", isOptional = true)
            addElement("statusCode", isOptional = true)
        }

    /**
     * The order follows the descriptor indices, and each serializer is nullable so an explicit
     * null in the input is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): SocketMessageIdentifier {
        val composite = decoder.beginStructure(descriptor)
        var type: String? = null
        var errorType: String? = null
        var statusCode: Int? = null
        // In sequential mode the format supplies every element in index order, so they are read
        // directly without asking for indices.
        if (composite.decodeSequentially()) {
            type = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)
            errorType = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), errorType)
            statusCode = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), statusCode)
        } else {
            var decoding = true
            while (decoding) {
                // Elements can arrive in any order or be missing. For example, {"statusCode":404}
                // gives type=null, errorType=null, statusCode=404. An index outside 0..2 throws
                // UnknownFieldException.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> type = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)
                    1 -> errorType = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), errorType)
                    2 -> statusCode = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), statusCode)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called only after all elements have been read, so the decoder can finish the structure.
        composite.endStructure(descriptor)
        return SocketMessageIdentifier(type, errorType, statusCode)
    }

    override fun serialize(encoder: Encoder, value: SocketMessageIdentifier) {
        val composite = encoder.beginStructure(descriptor)
        // A null element is skipped unless the format asks for defaults, for example Json with
        // encodeDefaults, so a value with only statusCode=500 encodes just that field.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.errorType != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.errorType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.statusCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.statusCode)
        }
        composite.endStructure(descriptor)
    }
}
