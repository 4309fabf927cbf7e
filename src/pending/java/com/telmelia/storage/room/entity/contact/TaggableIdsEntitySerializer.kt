/*
 * Converts TaggableIdsEntity to and from a kotlinx.serialization format as a structure of three
 * string lists: groupIds, orgIds and userIds. Each list's serializer is taken from
 * TaggableIdsEntity.childSerializers at that element's index. Encoding, decoding and
 * childSerializers therefore share one per-index table and must keep the descriptor's order.
 * Deserialization collects whichever lists arrive, marks each one in a bitmask, and passes the
 * mask with the possibly-null lists to the entity's constructor.
 */
package com.telmelia.storage.room.entity.contact

import entity.TaggableIdsEntity
import kotlin.DeprecationLevel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object `TaggableIdsEntity$$serializer` : GeneratedSerializer<TaggableIdsEntity> {
    /**
     * Three elements sit at indices 0, 1 and 2, and none is marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.TaggableIdsEntity", this, 3).apply {
        addElement("groupIds", false)
        addElement("orgIds", false)
        addElement("userIds", false)
    }

    /**
     * All three lists are written every time, with no check for default values.
     */
    override fun serialize(encoder: Encoder, value: TaggableIdsEntity) {
        val output = encoder.beginStructure(descriptor)
        // The cast narrows the stored serializer to the list type this value has.
        output.encodeSerializableElement(descriptor, 0, TaggableIdsEntity.childSerializers[0] as SerializationStrategy<List<String>>, value.groupIds)
        output.encodeSerializableElement(descriptor, 1, TaggableIdsEntity.childSerializers[1] as SerializationStrategy<List<String>>, value.orgIds)
        output.encodeSerializableElement(descriptor, 2, TaggableIdsEntity.childSerializers[2] as SerializationStrategy<List<String>>, value.userIds)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TaggableIdsEntity {
        // Bit n is set once element n has been read
        var bitMask0 = 0
        // Each list stays null until its element is read.
        var groupIds: List<String>? = null
        var orgIds: List<String>? = null
        var userIds: List<String>? = null
        val input = decoder.beginStructure(descriptor)
        val readAll = input.decodeSequentially()
        if (readAll) {
            groupIds = input.decodeSerializableElement(descriptor, 0, TaggableIdsEntity.childSerializers[0] as DeserializationStrategy<List<String>>, groupIds)
            orgIds = input.decodeSerializableElement(descriptor, 1, TaggableIdsEntity.childSerializers[1] as DeserializationStrategy<List<String>>, orgIds)
            userIds = input.decodeSerializableElement(descriptor, 2, TaggableIdsEntity.childSerializers[2] as DeserializationStrategy<List<String>>, userIds)
            // 7 is 0b111, meaning all three lists were read.
            bitMask0 = 7
        } else loop@ while (true) {
            // For example, input holding only groupIds and userIds leaves orgIds null and ends
            // with mask 0x1 or 0x4 = 5. An index outside 0..2 throws UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    groupIds = input.decodeSerializableElement(descriptor, 0, TaggableIdsEntity.childSerializers[0] as DeserializationStrategy<List<String>>, groupIds)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    orgIds = input.decodeSerializableElement(descriptor, 1, TaggableIdsEntity.childSerializers[1] as DeserializationStrategy<List<String>>, orgIds)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    userIds = input.decodeSerializableElement(descriptor, 2, TaggableIdsEntity.childSerializers[2] as DeserializationStrategy<List<String>>, userIds)
                    bitMask0 = bitMask0 or 0x4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure closes the structure opened by beginStructure before the entity is built.
        input.endStructure(descriptor)
        return TaggableIdsEntity(bitMask0, groupIds, orgIds, userIds)
    }

    /**
     * Returns the same three list serializers that the encode and decode paths use, in index
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TaggableIdsEntity.childSerializers[0], TaggableIdsEntity.childSerializers[1], TaggableIdsEntity.childSerializers[2])
}
