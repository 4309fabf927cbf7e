/*
 * Reads and writes PinnedConversationsFeatureFlag as a two-element structure, with isEnabled at
 * index 0 and maxPinnedConversations at index 1. Deserialization records which elements arrived in
 * a bit mask and passes that mask as the first constructor argument. Serialization always writes
 * both elements, in index order.
 */
package com.telmelia.featureflag.jsonflags

import featureflags.PinnedConversationsFeatureFlag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PinnedConversationsFeatureFlagSerializer : GeneratedSerializer<PinnedConversationsFeatureFlag> {
    /**
     * The false argument marks each element as required. These indices must match the ones used in
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.featureflag.jsonflags.PinnedConversationsFeatureFlag", this, 2).apply {
        addElement("isEnabled", false)
        addElement("maxPinnedConversations", false)
    }

    /**
     * The order follows the element indices: Boolean for 0 and Int for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): PinnedConversationsFeatureFlag {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var isEnabled = false
        var maxPinnedConversations = 0
        // Bit mask of the elements that were read
        var seen = 0
        when {
            // A decoder that promises in-order input needs no index loop, so both elements are
            // read directly and both mask bits are set (1 or 2 = 3).
            compositeDecoder.decodeSequentially() -> {
                isEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0)
                maxPinnedConversations = compositeDecoder.decodeIntElement(descriptor, 1)
                seen = 3
            }
            else -> {
                decodeLoop@ while (true) {
                    // Elements may arrive in any order or be absent, and absent ones keep their
                    // defaults. For example, input with only isEnabled leaves
                    // maxPinnedConversations at 0 and seen at 1.
                    val index = compositeDecoder.decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            isEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            maxPinnedConversations = compositeDecoder.decodeIntElement(descriptor, 1)
                            seen = seen or 2
                        }
                        -1 -> break@decodeLoop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // This runs only after the loop ends normally; an UnknownFieldException skips it.
        compositeDecoder.endStructure(descriptor)

        return PinnedConversationsFeatureFlag(seen, isEnabled, maxPinnedConversations)
    }

    override fun serialize(encoder: Encoder, value: PinnedConversationsFeatureFlag) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isEnabled)
        compositeEncoder.encodeIntElement(descriptor, 1, value.maxPinnedConversations)
        compositeEncoder.endStructure(descriptor)
    }
}
