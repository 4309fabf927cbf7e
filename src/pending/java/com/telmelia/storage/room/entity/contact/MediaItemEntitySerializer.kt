// Grants access to the library's internal serializer classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.entity.contact

import contact.MediaItemEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The hidden deprecation level keeps Kotlin callers from using this object directly. It writes and
 * reads MediaItemEntity as seven elements, with url at index 0 required and the rest optional, and
 * every method addresses elements by these indices.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object MediaItemEntitySerializer : GeneratedSerializer<MediaItemEntity> {
    /**
     * Only url is marked required. type, name, duration, transcript, length and id may all be
     * absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.MediaItemEntity", this, 7).apply {
            addElement("url", false)
            addElement("type", true)
            addElement("name", true)
            addElement("duration", true)
            addElement("transcript", true)
            addElement("length", true)
            addElement("id", true)
        }

    /**
     * Child serializers follow descriptor order. url is a plain String; duration uses
     * IntSerializer, length uses LongSerializer, and the rest are Strings. Every optional one is
     * wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            LongSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * url is written unconditionally. An optional element is written when the format encodes
     * defaults or the value is non-null. So with a format that skips defaults, a null duration is
     * omitted, while a length of 0 is still written, because only null is skipped.
     */
    override fun serialize(encoder: Encoder, value: MediaItemEntity) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.url)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.duration != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.duration)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.transcript != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.transcript)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.length != null) {
            output.encodeNullableSerializableElement(descriptor, 5, LongSerializer, value.length)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.id != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.id)
        }
        output.endStructure(descriptor)
    }

    /**
     * Each element is gathered into a nullable local and sets one bit when read. MediaItemEntity
     * is then built from the mask and the values.
     */
    override fun deserialize(decoder: Decoder): MediaItemEntity {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // One bit per element that was present in the input
        var seenMask = 0
        var url: String? = null
        var type: String? = null
        var name: String? = null
        var duration: Int? = null
        var transcript: String? = null
        var length: Long? = null
        var id: String? = null

        // Sequential decoding reads all seven elements in index order, with null previous values.
        // 127 then sets all seven presence bits.
        if (input.decodeSequentially()) {
            url = input.decodeStringElement(descriptor, 0)
            type = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            name = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            duration = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer, null)
            transcript = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            length = input.decodeNullableSerializableElement(descriptor, 5, LongSerializer, null)
            id = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            seenMask = 127
        } else {
            // Indices arrive in input order. DECODE_DONE ends the labeled loop, and any index
            // outside 0 to 6 throws UnknownFieldException.
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        url = input.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        type = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, type)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        name = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, name)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        // duration sets bit 8. For example, input holding url, duration and id
                        // yields seenMask 1 or 8 or 0x40 = 73.
                        duration = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer, duration)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        transcript = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, transcript)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        // length is read with LongSerializer while duration uses IntSerializer.
                        // Changing either property type means changing its serializer in
                        // childSerializers, serialize and both decode paths.
                        length = input.decodeNullableSerializableElement(descriptor, 5, LongSerializer, length)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        id = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, id)
                        seenMask = seenMask or 0x40
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        // Unlike SnippetEntity, the constructor arguments after the mask follow descriptor element
        // order, so reordering elements means reordering these arguments too.
        return MediaItemEntity(seenMask, url, type, name, duration, transcript, length, id)
    }
}
