/*
 * Converts RecurrentVariation to and from a structure with one element, delay, whose contents are
 * handled by DelayTime's serializer. Decoding reads that element either in fixed order or through
 * a keyed loop, then builds RecurrentVariation from a one-bit presence mask and the decoded delay.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.telmelia.common.featureflag.flag

import com.telmelia.common.featureflag.`DelayTime$$serializer`
import com.telmelia.common.featureflag.featuredata.DelayTime
import com.telmelia.common.featureflag.flagdata.RecurrentVariation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `InAppFlexibleUpdateFeatureFlag$RecurrentVariation$$serializer` : GeneratedSerializer<RecurrentVariation> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.telmelia.common.featureflag.flag.InAppFlexibleUpdateFeatureFlag.RecurrentVariation",
            this, 1
        )
        // This is the single element, at index 0, and it is not optional; the count 1 above must
        // match it.
        pluginDescriptor.addElement("delay", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(`DelayTime$$serializer`)
    }

    override fun deserialize(decoder: Decoder): RecurrentVariation {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val sequential = composite.decodeSequentially()
        // Bit mask of the elements that were present in the input
        var seen = 1
        // Stays null if the keyed input never names delay, and is then passed that way with seen =
        // 0.
        var delay: DelayTime? = null
        if (sequential) {
            delay = composite.decodeSerializableElement(descriptor, 0, `DelayTime$$serializer`, null)
        } else {
            var reading = true
            seen = 0
            while (reading) {
                val index = composite.decodeElementIndex(descriptor)
                if (index != -1) {
                    // Index 0 is the only element, so any index other than 0 or -1 raises
                    // UnknownFieldException.
                    if (index != 0) {
                        throw UnknownFieldException(index)
                    }
                    // The delay read earlier is passed as the previous value. If the key repeats,
                    // seen stays 1 and the result of the last read is kept.
                    delay = composite.decodeSerializableElement(descriptor, 0, `DelayTime$$serializer`, delay)
                    seen = 1
                    continue
                }
                reading = false
            }
        }
        composite.endStructure(descriptor)
        return RecurrentVariation(seen, delay)
    }

    override fun serialize(encoder: Encoder, value: RecurrentVariation) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, `DelayTime$$serializer`, value.delay)
        composite.endStructure(descriptor)
    }
}
