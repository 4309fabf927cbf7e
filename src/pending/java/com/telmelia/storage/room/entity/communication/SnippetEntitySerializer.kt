// Grants access to the library's internal serializer classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.entity.communication

import communication.SnippetEntity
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
import kotlinx.serialization.internal.StringSerializer

/**
 * The hidden deprecation level keeps Kotlin source from calling this object directly. It writes
 * and reads SnippetEntity as a structure of seven elements. Positions 0 to 6 must stay the same
 * across the descriptor, childSerializers, serialize and deserialize, because every method refers
 * to elements only by index.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object SnippetEntitySerializer : GeneratedSerializer<SnippetEntity> {
    /**
     * Seven is the element count. The second argument of each addElement marks whether that
     * element is optional: only id is required, and the other six may be left out of the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.communication.SnippetEntity", this, 7).apply {
            addElement("id", false)
            addElement("name", true)
            addElement("text", true)
            addElement("userId", true)
            addElement("sharedWith", true)
            addElement("updatedAt", true)
            addElement("createdAt", true)
        }

    /**
     * Children are returned in descriptor order. id is a non-null String, sharedWith uses the
     * companion SnippetEntity.serializers entry at index 4, and the other five are nullable
     * Strings. The unchecked cast lets nullable wrap the companion serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            (SnippetEntity.serializers[4] as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    /**
     * id is always written because it is required. Each optional element is written only when the
     * format asks for default values to be encoded or the value is non-null. For example, with a
     * format that skips defaults, a snippet whose text is null produces output with no text
     * element at all.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SnippetEntity) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeStringElement(descriptor, 0, value.id)

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.text != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.text)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.userId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.userId)
        }

        // sharedWith uses the same companion serializer as childSerializers, cast to
        // SerializationStrategy<Any> so that it accepts the property value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.sharedWith != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                SnippetEntity.serializers[4] as SerializationStrategy<Any>,
                value.sharedWith
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.updatedAt)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.createdAt)
        }

        // This closes the structure opened by beginStructure with the same descriptor.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Each element is collected into a nullable local, and seenMask records which elements were
     * read. The mask and the values are then handed to the SnippetEntity constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SnippetEntity {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // One bit per element that was present in the input
        var seenMask = 0
        var id: String? = null
        var name: String? = null
        var text: String? = null
        var userId: String? = null
        var sharedWith: List<String>? = null
        var updatedAt: String? = null
        var createdAt: String? = null

        // A decoder that reports sequential decoding delivers every element in index order. All
        // seven are therefore read exactly once, with null as the previous value because nothing
        // has been read yet.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            name = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                null
            )
            text = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                null
            )
            userId = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                null
            )
            sharedWith = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                4,
                SnippetEntity.serializers[4] as DeserializationStrategy<List<String>?>,
                null
            )
            updatedAt = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                null
            )
            createdAt = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                6,
                StringSerializer,
                null
            )
            // 127 is binary 1111111, which sets the seven bits 1 through 0x40 and marks every
            // element as present.
            seenMask = 127
        } else {
            // In this branch the decoder yields element indices in whatever order the input holds
            // them. -1 marks the end of the structure, and an index outside 0 to 6 throws
            // UnknownFieldException.
            var index: Int
            while (true) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        // Each element sets its own bit, 1 shl index. For example, input holding
                        // only id and text leaves seenMask = 1 or 4 = 5.
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The value read so far for name is passed as the previous value, so the
                        // decoder has it if the element appears again.
                        name = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            name
                        )
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        text = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            text
                        )
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        userId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            userId
                        )
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        sharedWith = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            SnippetEntity.serializers[4] as DeserializationStrategy<List<String>?>,
                            sharedWith
                        )
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        updatedAt = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            updatedAt
                        )
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        createdAt = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            StringSerializer,
                            createdAt
                        )
                        seenMask = seenMask or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The constructor argument order differs from the element order: updatedAt and createdAt
        // come before sharedWith, which is index 4 in the descriptor. Any change to the
        // constructor must be matched here.
        return SnippetEntity(seenMask, id, name, text, userId, updatedAt, createdAt, sharedWith)
    }
}
