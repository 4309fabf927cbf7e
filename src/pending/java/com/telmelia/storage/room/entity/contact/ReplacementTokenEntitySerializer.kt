/*
 * Converts ReplacementTokenEntity to and from any kotlinx.serialization format as a structure of
 * four elements: token, type, replacement and locations. The descriptor fixes each element's
 * index. serialize, deserialize and childSerializers all address elements by those same indices,
 * so the four must stay in step. Writing calls beginStructure, then one call per element, then
 * endStructure. Reading either takes every element in declared order or loops over the indices the
 * format reports, records which ones arrived in a bitmask, and hands that mask to the entity's
 * constructor.
 */
package com.telmelia.storage.room.entity.contact

import entity.ReplacementTokenEntity
import entity.TokenLocationEntity
import kotlin.DeprecationLevel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * HIDDEN makes this object impossible to reference from Kotlin source, so it is reached only
 * through the serialization library.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object `ReplacementTokenEntity$$serializer` : GeneratedSerializer<ReplacementTokenEntity> {
    /**
     * The boolean given to addElement marks an element as optional; only replacement may be absent
     * from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.ReplacementTokenEntity", this, 4).apply {
        addElement("token", false)
        addElement("type", false)
        addElement("replacement", true)
        addElement("locations", false)
    }

    override fun serialize(encoder: Encoder, value: ReplacementTokenEntity) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.token)
        output.encodeStringElement(descriptor, 1, value.type)
        // A null replacement is left out of the output unless the format asks for defaults to be
        // written; a non-null replacement is always written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.replacement != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.replacement)
        output.encodeSerializableElement(descriptor, 3, ReplacementTokenEntity.childSerializers[3] as SerializationStrategy<List<TokenLocationEntity>>, value.locations)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ReplacementTokenEntity {
        // Bit n is set once element n has been read
        var bitMask0 = 0
        var token: String? = null
        var type: String? = null
        var replacement: String? = null
        var locations: List<TokenLocationEntity>? = null
        val input = decoder.beginStructure(descriptor)
        // This is true when the format promises every element in declaration order, so no index
        // has to be asked for.
        val readAll = input.decodeSequentially()
        if (readAll) {
            token = input.decodeStringElement(descriptor, 0)
            type = input.decodeStringElement(descriptor, 1)
            replacement = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, replacement)
            locations = input.decodeSerializableElement(descriptor, 3, ReplacementTokenEntity.childSerializers[3] as DeserializationStrategy<List<TokenLocationEntity>>, locations)
            // 15 is 0b1111, meaning all four elements were read.
            bitMask0 = 15
        } else loop@ while (true) {
            // Elements arrive in input order, and a repeated index overwrites the earlier value.
            // For example, input with token, type and locations but no replacement ends with mask
            // 0x1 or 0x2 or 0x8 = 11.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    token = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    type = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    replacement = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, replacement)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    locations = input.decodeSerializableElement(descriptor, 3, ReplacementTokenEntity.childSerializers[3] as DeserializationStrategy<List<TokenLocationEntity>>, locations)
                    bitMask0 = bitMask0 or 0x8
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return ReplacementTokenEntity(bitMask0, token, type, replacement, locations)
    }

    /**
     * Element serializers are listed in index order; replacement's is wrapped in nullable because
     * its value may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable, ReplacementTokenEntity.childSerializers[3])
}
