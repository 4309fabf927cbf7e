/*
 * Converts ContactNote to and from a ten-element structure in the plugin-generated form. The
 * descriptor names the elements, childSerializers gives one serializer for each index, and
 * serialize and deserialize visit indices 0 to 9 in that same order, so a change to one needs the
 * same change in all four. Nested values go to EnrichmentSerializer, and to ListSerializer wrapped
 * around ReactionSerializer and ContactNoteMediaSerializer. On decode, id, reactions and media
 * must be present, while the other seven fields may be missing and stay null.
 */
package com.telmelia.models.contact

import com.telmelia.models.enrichment.Enrichment
import com.telmelia.models.enrichment.EnrichmentSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ContactNote.
 */
@OptIn(InternalSerializationApi::class)
object ContactNoteSerializer : GeneratedSerializer<ContactNote> {
    /**
     * The count 10 must equal the number of addElement calls below, and their order gives each
     * element its index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.models.contact.ContactNote",
        this,
        10
    ).apply {
        addElement("id", false)
        addElement("userId", false)
        addElement("text", false)
        addElement("enrichment", false)
        addElement("reactions", false)
        addElement("media", false)
        // The encoded key is private although the ContactNote property is isPrivate; serialize and
        // deserialize link the two only through index 6.
        addElement("private", false)
        addElement("createdAt", false)
        addElement("deletedAt", false)
        addElement("updatedAt", false)
    }

    /**
     * reactions and media use non-null list serializers, so an empty list is written as a list.
     * enrichment, isPrivate, userId, text and the three timestamps are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        EnrichmentSerializer.nullable,
        ListSerializer(ReactionSerializer),
        ListSerializer(ContactNoteMediaSerializer),
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Writes the ten elements in index order. A new ListSerializer wrapper is built on each call,
     * and the nullable fields go through the nullable encode call.
     */
    override fun serialize(encoder: Encoder, value: ContactNote) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.userId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.text)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, EnrichmentSerializer, value.enrichment)
        compositeEncoder.encodeSerializableElement(descriptor, 4, ListSerializer(ReactionSerializer), value.reactions)
        compositeEncoder.encodeSerializableElement(descriptor, 5, ListSerializer(ContactNoteMediaSerializer), value.media)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.isPrivate)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.createdAt)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.deletedAt)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.updatedAt)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContactNote {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Every field starts null, so an element that never appears in the input can be detected
        // when the note is built.
        var id: String? = null
        var userId: String? = null
        var text: String? = null
        var enrichment: Enrichment? = null
        var reactions: List<com.telmelia.models.note.Reaction>? = null
        var media: List<ContactNoteMedia>? = null
        var isPrivate: Boolean? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var updatedAt: String? = null

        // Formats that guarantee index order are read straight through, each element once.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer())
            text = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer())
            enrichment = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, EnrichmentSerializer)
            reactions = compositeDecoder.decodeSerializableElement(descriptor, 4, ListSerializer(ReactionSerializer))
            media = compositeDecoder.decodeSerializableElement(descriptor, 5, ListSerializer(ContactNoteMediaSerializer))
            isPrivate = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer())
            createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer())
            deletedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer())
            updatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer())
        } else {
            // Otherwise indices are read until -1, and any index outside 0 to 9 raises
            // UnknownFieldException. When a key repeats, id is overwritten, while the other
            // elements, including both lists, hand their earlier value to the element serializer
            // as the previous value.
            loop@ while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> id = compositeDecoder.decodeStringElement(descriptor, 0)
                    1 -> userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), userId)
                    2 -> text = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), text)
                    3 -> enrichment = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, EnrichmentSerializer, enrichment)
                    4 -> reactions = compositeDecoder.decodeSerializableElement(descriptor, 4, ListSerializer(ReactionSerializer), reactions)
                    5 -> media = compositeDecoder.decodeSerializableElement(descriptor, 5, ListSerializer(ContactNoteMediaSerializer), media)
                    6 -> isPrivate = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), isPrivate)
                    7 -> createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), createdAt)
                    8 -> deletedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), deletedAt)
                    9 -> updatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), updatedAt)
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // The structure is ended after the last element and before the note is built.
        compositeDecoder.endStructure(descriptor)
        // A missing id, reactions or media throws NullPointerException at its !!. For example,
        // input holding id and two empty lists gives a note with empty reactions and media, and
        // null for the remaining seven fields.
        return ContactNote(
            id = id!!,
            userId = userId,
            text = text,
            enrichment = enrichment,
            reactions = reactions!!,
            media = media!!,
            isPrivate = isPrivate,
            createdAt = createdAt,
            deletedAt = deletedAt,
            updatedAt = updatedAt
        )
    }
}
