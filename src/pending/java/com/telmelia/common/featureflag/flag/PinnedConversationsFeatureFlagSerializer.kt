/*
 * Converts PinnedConversationsData to and from a two-element structure: a Boolean at index 0 and
 * an Int at index 1. The descriptor built at init fixes those indexes. deserialize either reads
 * both elements in order or loops over keyed elements, collecting a presence mask that goes first
 * to the PinnedConversationsData constructor. Encoding always writes both elements.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.telmelia.common.featureflag.flag

import com.telmelia.common.featureflag.flagdata.PinnedConversationsData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `PinnedConversationsFeatureFlag$$serializer` : GeneratedSerializer<PinnedConversationsData> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.telmelia.common.featureflag.flag.PinnedConversationsFeatureFlag",
            this, 2
        )
        // This index order must match childSerializers and the decode and encode calls: isEnabled
        // is 0 and maxPinnedConversations is 1.
        pluginDescriptor.addElement("isEnabled", false)
        pluginDescriptor.addElement("maxPinnedConversations", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): PinnedConversationsData {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var isEnabled: Boolean
        var maxPinnedConversations: Int
        // Bit mask of the elements that were present in the input
        var seen: Int
        if (composite.decodeSequentially()) {
            isEnabled = composite.decodeBooleanElement(descriptor, 0)
            maxPinnedConversations = composite.decodeIntElement(descriptor, 1)
            // 3 is bits 1 and 2, meaning both elements are present.
            seen = 3
        } else {
            var reading = true
            // These are the defaults for absent elements; input with only maxPinnedConversations
            // yields isEnabled false and seen 2.
            isEnabled = false
            maxPinnedConversations = 0
            seen = 0
            while (reading) {
                val index = composite.decodeElementIndex(descriptor)
                if (index != -1) {
                    // The nested checks route index 1 to maxPinnedConversations and index 0 to
                    // isEnabled. Any other index, apart from -1 which ends the loop, raises
                    // UnknownFieldException.
                    if (index != 0) {
                        if (index != 1) {
                            throw UnknownFieldException(index)
                        }
                        maxPinnedConversations = composite.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                        // continue skips the reading = false below, so only -1 leaves the loop.
                        continue
                    }
                    isEnabled = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                    continue
                }
                reading = false
            }
        }
        // endStructure must come after the last element on both paths, before the object is built.
        composite.endStructure(descriptor)
        return PinnedConversationsData(seen, isEnabled, maxPinnedConversations)
    }

    override fun serialize(encoder: Encoder, value: PinnedConversationsData) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.isEnabled)
        composite.encodeIntElement(descriptor, 1, value.maxPinnedConversations)
        composite.endStructure(descriptor)
    }
}
