/*
 * Converts a MediaItem to and from seven elements. url is a required string, and the other six are
 * nullable and marked optional. deserialize reads whatever elements the input contains into
 * nullable locals and builds a bitmask of the ones it saw. It then calls the MediaItem mask
 * constructor with the mask and all seven values. serialize always writes url. It writes each
 * optional element only when the value is non-null or the format asks for defaults, so null fields
 * usually leave no trace in the output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.telmelia.models.contact

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import models.MediaItem

object `MediaItem$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<MediaItem> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.models.contact.MediaItem", this, 7).apply {
        // The flag is isOptional: only url, at index 0, is false, so it is the one element the
        // input is expected to carry.
        addElement("url", false)
        addElement("type", true)
        addElement("name", true)
        addElement("duration", true)
        addElement("transcript", true)
        addElement("length", true)
        addElement("id", true)
    }

    /**
     * Entries follow the descriptor indices: duration at 3 is an Int and length at 5 is a Long,
     * and every entry after url is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, LongSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): MediaItem {
        val decoder = decoder.beginStructure(descriptor)
        var url: String? = null
        var type: String? = null
        var name: String? = null
        var duration: Int? = null
        var transcript: String? = null
        var length: Long? = null
        var id: String? = null
        var bitMask0 = 0
        // On the sequential path all seven elements are read in order, even the optional ones, so
        // the mask is set to 127.
        if (decoder.decodeSequentially()) {
            url = decoder.decodeStringElement(descriptor, 0)
            type = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            name = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            duration = decoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer, null)
            transcript = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            length = decoder.decodeNullableSerializableElement(descriptor, 5, LongSerializer, null)
            id = decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            bitMask0 = 127
        } else {
            var shouldDecode = true
            while (shouldDecode) {
                // Keys can arrive in any order and any subset. For example, input with only url
                // and duration sets bits 1 and 8, giving a mask of 9, and the constructor fills in
                // the other five.
                val elementIndex = decoder.decodeElementIndex(descriptor)
                when (elementIndex) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false

                    0 -> {
                        url = decoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1

                    }

                    1 -> {
                        // Each optional element passes its current value as the previous value, so
                        // a repeated key sees the earlier result.
                        type = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, type)
                        bitMask0 = bitMask0 or 2

                    }

                    2 -> {
                        name = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, name)
                        bitMask0 = bitMask0 or 4

                    }

                    3 -> {
                        duration = decoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer, duration)
                        bitMask0 = bitMask0 or 8

                    }

                    4 -> {
                        transcript = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, transcript)
                        bitMask0 = bitMask0 or 16

                    }

                    5 -> {
                        length = decoder.decodeNullableSerializableElement(descriptor, 5, LongSerializer, length)
                        bitMask0 = bitMask0 or 32

                    }

                    6 -> {
                        id = decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, id)
                        bitMask0 = bitMask0 or 64

                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        decoder.endStructure(descriptor)
        // The mask constructor checks required fields and applies defaults for absent optional ones
        return MediaItem(
            bitMask0,
            url,
            type,
            name,
            duration,
            transcript,
            length,
            id
        )
    }

    override fun serialize(encoder: Encoder, value: MediaItem) {
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.encodeStringElement(descriptor, 0, value.url)
        // An element is skipped only when its value is null and the format does not ask for
        // defaults. A MediaItem with just url and name set writes elements 0 and 2, unless
        // shouldEncodeElementDefault returns true.
        if (encoder2.shouldEncodeElementDefault(descriptor, 1) || value.type != null) encoder2.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.type)
        if (encoder2.shouldEncodeElementDefault(descriptor, 2) || value.name != null) encoder2.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.name)
        if (encoder2.shouldEncodeElementDefault(descriptor, 3) || value.duration != null) encoder2.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.duration)
        if (encoder2.shouldEncodeElementDefault(descriptor, 4) || value.transcript != null) encoder2.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.transcript)
        if (encoder2.shouldEncodeElementDefault(descriptor, 5) || value.length != null) encoder2.encodeNullableSerializableElement(descriptor, 5, LongSerializer, value.length)
        if (encoder2.shouldEncodeElementDefault(descriptor, 6) || value.id != null) encoder2.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.id)
        // Runs whether or not any optional element was written, closing the structure opened
        // through encoder2.
        encoder2.endStructure(descriptor)
    }
}
