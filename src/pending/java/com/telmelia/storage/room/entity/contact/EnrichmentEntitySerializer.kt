// Grants access to the library's internal serializer classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.entity.contact

import contact.EnrichmentEntity
import contact.TaggableIdsEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The hidden deprecation level keeps Kotlin callers from using this object directly. It writes and
 * reads EnrichmentEntity as two optional elements, taggedIds at index 0 and tokens at index 1, and
 * every method below depends on those indices.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object EnrichmentEntitySerializer : GeneratedSerializer<EnrichmentEntity> {
    /**
     * Both elements are optional, so input containing neither element is still accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.EnrichmentEntity", this, 2).apply {
            addElement("taggedIds", true)
            addElement("tokens", true)
        }

    /**
     * taggedIds is handled by TaggableIdsEntitySerializer, and tokens by the companion serializer
     * at index 1. That serializer is cast so nullable can wrap it. The array order must match the
     * descriptor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            TaggableIdsEntitySerializer.nullable,
            (EnrichmentEntity.serializers[1] as KSerializer<Any>).nullable
        )
    }

    /**
     * Each element is written only if the format encodes defaults or the value is non-null. An
     * instance with both fields null therefore writes an empty structure for formats that skip
     * defaults.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EnrichmentEntity) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.taggedIds != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, TaggableIdsEntitySerializer, value.taggedIds)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.tokens != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                EnrichmentEntity.serializers[1] as SerializationStrategy<Any>,
                value.tokens
            )
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Both elements are read into nullable locals, and seenMask records which ones appeared. The
     * mask and the values are then passed to the EnrichmentEntity constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EnrichmentEntity {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // One bit per element that was present in the input
        var seenMask = 0
        var taggedIds: TaggableIdsEntity? = null
        var tokens: Map<String, String>? = null

        // Sequential decoders deliver both elements in order, so each is read once. The mask 3
        // sets bits 1 and 2, marking both elements present.
        if (compositeDecoder.decodeSequentially()) {
            taggedIds = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                TaggableIdsEntitySerializer,
                null
            )
            tokens = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                EnrichmentEntity.serializers[1] as DeserializationStrategy<Map<String, String>?>,
                null
            )
            seenMask = 3
        } else {
            var index: Int
            // In the indexed path, input that holds only tokens sets just bit 2. That leaves
            // seenMask at 2 and taggedIds null.
            while (true) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        taggedIds = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            TaggableIdsEntitySerializer,
                            taggedIds
                        )
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // tokens decodes as Map<String, String>?. The previous value is whatever
                        // was read so far, which is null the first time the element appears.
                        tokens = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            EnrichmentEntity.serializers[1] as DeserializationStrategy<Map<String, String>?>,
                            tokens
                        )
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure opened above must be closed before the entity is built and returned.
        compositeDecoder.endStructure(descriptor)

        return EnrichmentEntity(seenMask, taggedIds, tokens)
    }
}
