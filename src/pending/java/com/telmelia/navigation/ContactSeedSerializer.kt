/*
 * A kotlinx.serialization serializer for ContactDetailScreen.ContactSeed with five optional
 * elements: four nullable strings and a list of strings. The descriptor fixes each element's
 * index, and childSerializers, deserialize and serialize all depend on that order. Deserializing
 * records which elements were present in a bitmask and passes it to the ContactSeed constructor
 * with the decoded values. Serializing skips null strings and an empty fields list unless the
 * encoder asks for defaults. Element 4 uses the lazily held serializer from
 * ContactSeed.childSerializers.
 */
package com.telmelia.navigation

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.throwUnknownField

/**
 * Serializer for ContactDetailScreen.ContactSeed. Every element is optional and is only
 * encoded when it differs from its default (unless defaults are requested).
 */
object ContactSeedSerializer : GeneratedSerializer<ContactDetailScreen.ContactSeed> {
    /**
     * The count of 5 must match the addElement calls below, and the serial name identifies the
     * type to formats that record it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.navigation.ContactDetailScreen.ContactSeed", this, 5,
    ).apply {
        // Call order sets the indices from 0 to 4, and the true flag marks each element optional,
        // so input may omit it.
        addElement("firstName", true)
        addElement("lastName", true)
        addElement("company", true)
        addElement("role", true)
        addElement("fields", true)
    }

    /**
     * Returns element serializers in descriptor index order, with the four string slots wrapped as
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ContactDetailScreen.ContactSeed.childSerializers
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            serializers[4].value,  // lazily created serializer for fields
        )
    }

    /**
     * Reads elements into locals, sets one bit of seen per index read, then builds the seed from
     * them.
     */
    override fun deserialize(decoder: Decoder): ContactDetailScreen.ContactSeed {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        val serializers = ContactDetailScreen.ContactSeed.childSerializers
        var seen = 0
        var firstName: String? = null
        var lastName: String? = null
        var company: String? = null
        var role: String? = null
        var fields: List<String>? = null

        // Sequential formats deliver every element in order without indices, so all five are read
        // and seen becomes 0b11111, which is 31.
        if (dec.decodeSequentially()) {
            firstName = dec.decodeNullableSerializableElement(desc, 0, StringSerializer, null)
            lastName = dec.decodeNullableSerializableElement(desc, 1, StringSerializer, null)
            company = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, null)
            role = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, null)
            fields = dec.decodeSerializableElement(desc, 4, serializers[4].value as DeserializationStrategy<List<String>>, null)
            seen = 0b11111
        } else {
            // Otherwise indices arrive in any order and any may be missing; a repeated index
            // decodes again with the earlier value passed in. For example, input with only
            // lastName and fields gives seen = 0b10 or 0b10000 = 0b10010, which is 18.
            while (true) {
                when (val i = dec.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { firstName = dec.decodeNullableSerializableElement(desc, 0, StringSerializer, firstName); seen = seen or 0b1 }
                    1 -> { lastName = dec.decodeNullableSerializableElement(desc, 1, StringSerializer, lastName); seen = seen or 0b10 }
                    2 -> { company = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, company); seen = seen or 0b100 }
                    3 -> { role = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, role); seen = seen or 0b1000 }
                    4 -> { fields = dec.decodeSerializableElement(desc, 4, serializers[4].value as DeserializationStrategy<List<String>>, fields); seen = seen or 0b10000 }
                    else -> throwUnknownField(i)
                }
            }
        }
        // Called after all element reads so the decoder can finish the structure before the seed
        // is built.
        dec.endStructure(desc)
        // seen goes first, ahead of the decoded values; elements never read stay null.
        return ContactDetailScreen.ContactSeed(seen, firstName, lastName, company, role, fields)
    }

    override fun serialize(encoder: Encoder, value: ContactDetailScreen.ContactSeed) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        val serializers = ContactDetailScreen.ContactSeed.childSerializers
        // Each string is written only when non-null or when the encoder requests defaults,
        // matching the optional flags in the descriptor.
        if (enc.shouldEncodeElementDefault(desc, 0) || value.firstName != null) enc.encodeNullableSerializableElement(desc, 0, StringSerializer, value.firstName)
        if (enc.shouldEncodeElementDefault(desc, 1) || value.lastName != null) enc.encodeNullableSerializableElement(desc, 1, StringSerializer, value.lastName)
        if (enc.shouldEncodeElementDefault(desc, 2) || value.company != null) enc.encodeNullableSerializableElement(desc, 2, StringSerializer, value.company)
        if (enc.shouldEncodeElementDefault(desc, 3) || value.role != null) enc.encodeNullableSerializableElement(desc, 3, StringSerializer, value.role)
        // An empty fields list counts as the default and is omitted, while a list with any entry
        // is written.
        if (enc.shouldEncodeElementDefault(desc, 4) || value.fields != emptyList<String>()) {
            enc.encodeSerializableElement(desc, 4, serializers[4].value as SerializationStrategy<List<String>>, value.fields)
        }
        enc.endStructure(desc)
    }
}
