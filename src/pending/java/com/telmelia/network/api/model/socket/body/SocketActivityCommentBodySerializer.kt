// StringSerializer, PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.telmelia.network.api.model.socket.body

import com.telmelia.network.api.model.response.enrichment.`EnrichmentResponse$$serializer`
import ii.EnrichmentResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.StringSerializer
import oi.SocketActivityCommentBody

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = kotlin.DeprecationLevel.HIDDEN
)
/**
 * Follows the same index-driven pattern for SocketActivityCommentBody with eight elements: 0 to 4
 * are required strings, 5 to 7 are optional nullable values.
 */
object `SocketActivityCommentBody$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<SocketActivityCommentBody> {
    /**
     * The true flags on body, enrichment and media mark those three as optional, which is what
     * allows serialize below to leave them out.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.body.SocketActivityCommentBody", this, 8).apply {
        addElement("id", false)
        addElement("activityId", false)
        addElement("userId", false)
        addElement("createdAt", false)
        addElement("updatedAt", false)
        addElement("body", true)
        addElement("enrichment", true)
        addElement("media", true)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SocketActivityCommentBody) {
        var desc = descriptor
        var output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.id)
        output.encodeStringElement(desc, 1, value.activityId)
        output.encodeStringElement(desc, 2, value.userId)
        output.encodeStringElement(desc, 3, value.createdAt)
        output.encodeStringElement(desc, 4, value.updatedAt)
        // An optional element is written only when it is non-null or the format asks for defaults
        // to be encoded; with body = null and defaults off, element 5 is absent from the output
        // instead of appearing as null.
        if (output.shouldEncodeElementDefault(desc, 5) || value.body != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.body)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.enrichment != null) {
            output.encodeNullableSerializableElement(desc, 6, `EnrichmentResponse$$serializer`, value.enrichment)
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.media != null) {
            // The list serializer is taken from slot 7 of the class's own childSerializers array,
            // the same slot read in childSerializers and deserialize here, so that slot must stay
            // the media serializer; the cast only fixes the static type.
            output.encodeNullableSerializableElement(desc, 7, SocketActivityCommentBody.childSerializers[7] as SerializationStrategy<List<*>>, value.media)
        }
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Only slot 7 is borrowed from the class array; the other slots are built here, with the
        // three optional ones wrapped in nullable to match the nullable fields.
        var serializers = SocketActivityCommentBody.childSerializers
        return arrayOf<kotlinx.serialization.KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, `EnrichmentResponse$$serializer`.nullable, (serializers[7] as kotlinx.serialization.KSerializer<Any>).nullable)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SocketActivityCommentBody {
        var desc = descriptor
        var input = decoder.beginStructure(desc)
        var serializers = SocketActivityCommentBody.childSerializers
        // One bit per element: bit 0 for id up to bit 7 (0b1000_0000, which is 128) for media; all
        // eight present gives 255.
        var seen: Int = 0b0000_0000
        var id: String? = null
        var activityId: String? = null
        var userId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var body: String? = null
        var enrichment: EnrichmentResponse? = null
        var media: List<*>? = null
        // In sequential mode every element is read, the optional ones included, so this branch
        // always ends with the mask at 255.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0)
            seen = seen or 0b0000_0001
            activityId = input.decodeStringElement(desc, 1)
            seen = seen or 0b0000_0010
            userId = input.decodeStringElement(desc, 2)
            seen = seen or 0b0000_0100
            createdAt = input.decodeStringElement(desc, 3)
            seen = seen or 0b0000_1000
            updatedAt = input.decodeStringElement(desc, 4)
            seen = seen or 0b0001_0000
            // decodeNullableSerializableElement accepts an explicit null in the input for each of
            // the three optional elements.
            body = input.decodeNullableSerializableElement(desc, 5, StringSerializer, null)
            seen = seen or 0b0010_0000
            enrichment = input.decodeNullableSerializableElement(desc, 6, `EnrichmentResponse$$serializer`, null)
            seen = seen or 0b0100_0000
            media = input.decodeNullableSerializableElement(desc, 7, serializers[7] as DeserializationStrategy<List<*>?>, null)
            seen = seen or 0b1000_0000
        } else {
            var reading = true
            // Keys may arrive in any order; -1 ends the loop and an index outside 0 to 7 throws
            // UnknownFieldException, so a new element needs its own branch here as well as in the
            // descriptor.
            while (reading) {
                var index = input.decodeElementIndex(desc)
                when (index) {
                    0x00000000 -> {
                        id = input.decodeStringElement(desc, 0)
                        seen = seen or 0b0000_0001
                    }
                    0x00000001 -> {
                        activityId = input.decodeStringElement(desc, 1)
                        seen = seen or 0b0000_0010
                    }
                    0x00000002 -> {
                        userId = input.decodeStringElement(desc, 2)
                        seen = seen or 0b0000_0100
                    }
                    0x00000003 -> {
                        createdAt = input.decodeStringElement(desc, 3)
                        seen = seen or 0b0000_1000
                    }
                    0x00000004 -> {
                        updatedAt = input.decodeStringElement(desc, 4)
                        seen = seen or 0b0001_0000
                    }
                    0x00000005 -> {
                        // The current value is passed back as the previous value, so a repeated
                        // key overrides or merges with the earlier one as the format decides.
                        body = input.decodeNullableSerializableElement(desc, 5, StringSerializer, body)
                        seen = seen or 0b0010_0000
                    }
                    0x00000006 -> {
                        enrichment = input.decodeNullableSerializableElement(desc, 6, `EnrichmentResponse$$serializer`, enrichment)
                        seen = seen or 0b0100_0000
                    }
                    0x00000007 -> {
                        // Reuses the same slot-7 serializer as serialize, cast here as a
                        // deserializer for a nullable list.
                        media = input.decodeNullableSerializableElement(desc, 7, serializers[7] as DeserializationStrategy<List<*>?>, media)
                        seen = seen or 0b1000_0000
                    }
                    -0x00000001 -> {
                        reading = false
                    }
                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
        }
        input.endStructure(desc)
        // Absent optional elements reach the constructor as null with their bit clear; input
        // holding only the five required strings gives seen = 0b0001_1111, which is 31.
        return SocketActivityCommentBody(seen0 = seen, id = id, activityId = activityId, userId = userId, createdAt = createdAt, updatedAt = updatedAt, body = body, enrichment = enrichment, media = media)
    }
}
