/*
 * Converts TokenLocationEntity to and from a kotlinx.serialization format as a pair of ints, with
 * startIndex at index 0 and endIndex at index 1. serialize writes both with encodeIntElement.
 * deserialize reads them in sequence or in the order the input reports, then hands the values with
 * a bitmask of the elements it read to the entity's constructor.
 */
package com.telmelia.storage.room.entity.contact

import entity.TokenLocationEntity
import kotlin.DeprecationLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object `TokenLocationEntity$$serializer` : GeneratedSerializer<TokenLocationEntity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.TokenLocationEntity", this, 2).apply {
        addElement("startIndex", false)
        addElement("endIndex", false)
    }

    override fun serialize(encoder: Encoder, value: TokenLocationEntity) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.startIndex)
        output.encodeIntElement(descriptor, 1, value.endIndex)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TokenLocationEntity {
        // Bit n is set once element n has been read
        var bitMask0 = 0
        // Ints cannot be null, so a missing element keeps 0, and only the bitmask tells a missing
        // value from a read 0.
        var startIndex = 0
        var endIndex = 0
        val input = decoder.beginStructure(descriptor)
        val readAll = input.decodeSequentially()
        if (readAll) {
            startIndex = input.decodeIntElement(descriptor, 0)
            endIndex = input.decodeIntElement(descriptor, 1)
            // 3 is 0b11, meaning both indices were read.
            bitMask0 = 3
        } else loop@ while (true) {
            // For example, input holding only endIndex = 7 ends with startIndex 0, endIndex 7 and
            // mask 0x2 = 2.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    startIndex = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    endIndex = input.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return TokenLocationEntity(bitMask0, startIndex, endIndex)
    }

    /**
     * IntSerializer is used for both elements, matching the int encode and decode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer)
}
