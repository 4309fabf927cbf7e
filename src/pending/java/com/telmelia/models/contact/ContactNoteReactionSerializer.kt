/*
 * Converts a ContactNoteReaction to and from the seven string elements listed in its descriptor.
 * Both directions address elements by index 0 to 6, so the descriptor, childSerializers,
 * deserialize and serialize must all keep the same order. deserialize collects the values into
 * nullable locals and records each one it reads in a bitmask. It then hands the mask and the
 * values to the ContactNoteReaction mask constructor. serialize writes every element
 * unconditionally, in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.telmelia.models.contact

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import models.ContactNoteReaction

object `ContactNoteReaction$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<ContactNoteReaction> {
    /**
     * The false flag marks each element as not optional, so all seven names are expected in input
     * and written on output; the positions here are the indices used by every decode and encode
     * call below.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.models.contact.ContactNoteReaction", this, 7).apply {
        addElement("id", false)
        addElement("noteId", false)
        addElement("contactId", false)
        addElement("userId", false)
        addElement("body", false)
        addElement("createdAt", false)
        addElement("updatedAt", false)
    }

    /**
     * Each entry is the serializer for the element at the same index, so this array must stay
     * aligned with the addElement order above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): ContactNoteReaction {
        // Shadows the parameter with the CompositeDecoder for this structure; every element read
        // below has to go through it, between beginStructure and endStructure.
        val decoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var noteId: String? = null
        var contactId: String? = null
        var userId: String? = null
        var body: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // Bit i is set once element i has been read, so the constructor can tell absent fields
        // from fields that were read.
        var bitMask0 = 0
        // Some formats promise every element in descriptor order; in that case each index is read
        // once, with no lookup and no end marker.
        if (decoder.decodeSequentially()) {
            id = decoder.decodeStringElement(descriptor, 0)
            noteId = decoder.decodeStringElement(descriptor, 1)
            contactId = decoder.decodeStringElement(descriptor, 2)
            userId = decoder.decodeStringElement(descriptor, 3)
            body = decoder.decodeStringElement(descriptor, 4)
            createdAt = decoder.decodeStringElement(descriptor, 5)
            updatedAt = decoder.decodeStringElement(descriptor, 6)
            // 127 is binary 1111111, one bit for each of the seven elements, since the sequential
            // path reads them all.
            bitMask0 = 127
        } else {
            var shouldDecode = true
            while (shouldDecode) {
                // In the general path keys may arrive in any order, and the format maps each one
                // to its index. For example, input lacking only body never sets bit 16, so the
                // mask ends as 127 - 16 = 111. An index outside 0 to 6 raises
                // UnknownFieldException.
                val elementIndex = decoder.decodeElementIndex(descriptor)
                when (elementIndex) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false

                    0 -> {
                        id = decoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        noteId = decoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        contactId = decoder.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        userId = decoder.decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }

                    4 -> {
                        body = decoder.decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 16
                    }

                    5 -> {
                        createdAt = decoder.decodeStringElement(descriptor, 5)
                        bitMask0 = bitMask0 or 32
                    }

                    6 -> {
                        updatedAt = decoder.decodeStringElement(descriptor, 6)
                        bitMask0 = bitMask0 or 64
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Closes the structure opened by beginStructure; it runs after both decode paths, before
        // the object is built.
        decoder.endStructure(descriptor)
        // The mask constructor checks which fields were present
        return ContactNoteReaction(
            bitMask0,
            id,
            noteId,
            contactId,
            userId,
            body,
            createdAt,
            updatedAt
        )
    }

    /**
     * Every element is written, even when empty, so the output always carries all seven names that
     * deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: ContactNoteReaction) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.id)
        encoder.encodeStringElement(descriptor, 1, value.noteId)
        encoder.encodeStringElement(descriptor, 2, value.contactId)
        encoder.encodeStringElement(descriptor, 3, value.userId)
        encoder.encodeStringElement(descriptor, 4, value.body)
        encoder.encodeStringElement(descriptor, 5, value.createdAt)
        encoder.encodeStringElement(descriptor, 6, value.updatedAt)
        encoder.endStructure(descriptor)
    }
}
