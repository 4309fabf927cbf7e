/*
 * Converts TemplateOptionEntity to and from a kotlinx.serialization format as a two-element
 * structure of strings, with name at index 0 and color at index 1. serialize writes both in that
 * order. deserialize reads them either in sequence or in whatever order the input reports, marks
 * each element it reads in a bitmask, and passes the mask with the values to the entity's
 * constructor.
 */
package com.telmelia.storage.room.entity.contact

import entity.TemplateOptionEntity
import kotlin.DeprecationLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object `TemplateOptionEntity$$serializer` : GeneratedSerializer<TemplateOptionEntity> {
    /**
     * Neither element is marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.TemplateOptionEntity", this, 2).apply {
        addElement("name", false)
        addElement("color", false)
    }

    override fun serialize(encoder: Encoder, value: TemplateOptionEntity) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeStringElement(descriptor, 1, value.color)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TemplateOptionEntity {
        // Bit n is set once element n has been read
        var bitMask0 = 0
        var name: String? = null
        var color: String? = null
        val input = decoder.beginStructure(descriptor)
        // When this is true, both strings arrive in index order and the mask is set to 3 (0b11) at
        // once.
        val readAll = input.decodeSequentially()
        if (readAll) {
            name = input.decodeStringElement(descriptor, 0)
            color = input.decodeStringElement(descriptor, 1)
            bitMask0 = 3
        } else loop@ while (true) {
            // For example, input with only color sets the mask to 0x2 = 2 and leaves name null. An
            // unknown index throws UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    color = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return TemplateOptionEntity(bitMask0, name, color)
    }

    /**
     * Plain StringSerializer is used for both elements, in index order; neither is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)
}
