/*
 * Converts ContactItem to and from a structured encoding of eight named fields, in the same form
 * the kotlinx.serialization plugin produces. The descriptor fixes each field's name and index,
 * childSerializers gives the serializer for each index, and serialize and deserialize walk the
 * same indices 0 to 7, so all four must keep the same order. Decoding reads the fields in order
 * when the format allows it and by reported key otherwise, then builds the item and requires id,
 * type and name to have been seen.
 */
package com.telmelia.models.contact

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ContactItem.
 */
@OptIn(InternalSerializationApi::class)
object ContactItemSerializer : GeneratedSerializer<ContactItem> {
    /**
     * The string is the serial name formats see for this type, and passing this lets the
     * descriptor take its element descriptors from childSerializers; the count 8 must equal the
     * number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.models.contact.ContactItem",
        this,
        8
    ).apply {
        // Each call takes the next index, so id is 0 and updatedAt is 7; false marks an element as
        // not optional even where its value may be null.
        addElement("id", false)
        addElement("type", false)
        addElement("name", false)
        addElement("templateKey", false)
        addElement("value", false)
        addElement("createdAt", false)
        addElement("deletedAt", false)
        addElement("updatedAt", false)
    }

    /**
     * Entries match the descriptor indices: id, type and name are non-null, and the last five are
     * nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ContactItemType.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Writes all eight elements in index order, and nullable ones go through the nullable encode
     * call so the format decides how a null appears.
     */
    override fun serialize(encoder: Encoder, value: ContactItem) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeSerializableElement(descriptor, 1, ContactItemType.serializer(), value.type)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.templateKey)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.value)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.createdAt)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.deletedAt)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.updatedAt)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContactItem {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var type: ContactItemType? = null
        var name: String? = null
        var templateKey: String? = null
        var value: String? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var updatedAt: String? = null

        // True when the format guarantees every element in index order, so each one is read once
        // without asking for an index.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            type = compositeDecoder.decodeSerializableElement(descriptor, 1, ContactItemType.serializer())
            name = compositeDecoder.decodeStringElement(descriptor, 2)
            templateKey = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer())
            value = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer())
            createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer())
            deletedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer())
            updatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer())
        } else {
            // Otherwise the format names each next element: -1 ends the structure, and an index
            // outside 0 to 7 raises UnknownFieldException. If a key repeats, a string element is
            // overwritten, while a serializable element is given its earlier value as the previous
            // value.
            loop@ while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> id = compositeDecoder.decodeStringElement(descriptor, 0)
                    1 -> type = compositeDecoder.decodeSerializableElement(descriptor, 1, ContactItemType.serializer(), type)
                    2 -> name = compositeDecoder.decodeStringElement(descriptor, 2)
                    3 -> templateKey = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), templateKey)
                    4 -> value = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), value)
                    5 -> createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), createdAt)
                    6 -> deletedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), deletedAt)
                    7 -> updatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), updatedAt)
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // The structure must be ended after the last element and before the item is built.
        compositeDecoder.endStructure(descriptor)
        // A missing id, type or name leaves that variable null, and the !! throws
        // NullPointerException. Input holding only id, type and name gives an item whose other
        // five fields are null.
        return ContactItem(
            id = id!!,
            type = type!!,
            name = name!!,
            templateKey = templateKey,
            value = value,
            createdAt = createdAt,
            deletedAt = deletedAt,
            updatedAt = updatedAt
        )
    }
}
