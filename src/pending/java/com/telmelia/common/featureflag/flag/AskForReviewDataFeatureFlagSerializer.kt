/*
 * Converts AskForReviewData to and from a kotlinx.serialization structure of six primitive
 * elements: two Booleans, three Ints and one Long. The descriptor built at init fixes each
 * element's name and index, and childSerializers gives their types in the same order. deserialize
 * and serialize read and write by those indexes. Decoding takes either a fixed-order path or a
 * keyed loop that fills in defaults and builds a presence bit mask, which is passed first to the
 * AskForReviewData constructor.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.telmelia.common.featureflag.flag

import com.telmelia.common.featureflag.flagdata.AskForReviewData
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

/**
 * HIDDEN deprecation makes this object unresolvable by name from Kotlin source.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `AskForReviewDataFeatureFlag$$serializer` : GeneratedSerializer<AskForReviewData> {
    override val descriptor: SerialDescriptor

    init {
        // Passing this lets the descriptor take its element descriptors from childSerializers. The
        // count 6 must equal the number of addElement calls below, whose order gives indexes 0..5,
        // and each false marks that element as not optional.
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.telmelia.common.featureflag.flag.AskForReviewDataFeatureFlag",
            this, 6
        )
        pluginDescriptor.addElement("isEnabled", false)
        pluginDescriptor.addElement("numberOfDays", false)
        pluginDescriptor.addElement("numberOfCalls", false)
        pluginDescriptor.addElement("callDurationInMinutes", false)
        pluginDescriptor.addElement("callDurationInMillis", false)
        pluginDescriptor.addElement("shouldValidateCallWarnings", false)
        descriptor = pluginDescriptor
    }

    /**
     * Index 4 is the only Long, so callDurationInMillis must be read and written with the Long
     * calls to match this list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        val intSerializer = Int.serializer()
        return arrayOf(
            booleanSerializer,
            intSerializer,
            intSerializer,
            intSerializer,
            Long.serializer(),
            booleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AskForReviewData {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val isEnabled: Boolean
        val shouldValidateCallWarnings: Boolean
        val numberOfCalls: Int
        val numberOfDays: Int
        // Bit mask of the elements that were present in the input
        val seen: Int
        val callDurationInMinutes: Int
        val callDurationInMillis: Long
        if (composite.decodeSequentially()) {
            isEnabled = composite.decodeBooleanElement(descriptor, 0)
            numberOfDays = composite.decodeIntElement(descriptor, 1)
            numberOfCalls = composite.decodeIntElement(descriptor, 2)
            callDurationInMinutes = composite.decodeIntElement(descriptor, 3)
            callDurationInMillis = composite.decodeLongElement(descriptor, 4)
            shouldValidateCallWarnings = composite.decodeBooleanElement(descriptor, 5)
            // 63 is 0x3F, the six low bits, which marks every element as present.
            seen = 63
        } else {
            var reading = true
            // These are the starting values for elements missing from the input: false, 0 or 0L.
            // For example, input with only isEnabled and numberOfCalls gives mask = 1 or 4 = 5,
            // and zeros everywhere else.
            var enabled = false
            var days = 0
            var mask = 0
            var minutes = 0
            var millis = 0L
            var validateWarnings = false
            var calls = 0
            while (reading) {
                // -1 ends the loop, and 0..5 are descriptor indexes in input order. A repeated
                // index overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        enabled = composite.decodeBooleanElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        days = composite.decodeIntElement(descriptor, 1)
                        mask = mask or 2
                    }
                    2 -> {
                        calls = composite.decodeIntElement(descriptor, 2)
                        mask = mask or 4
                    }
                    3 -> {
                        minutes = composite.decodeIntElement(descriptor, 3)
                        mask = mask or 8
                    }
                    4 -> {
                        millis = composite.decodeLongElement(descriptor, 4)
                        mask = mask or 0x10
                    }
                    5 -> {
                        validateWarnings = composite.decodeBooleanElement(descriptor, 5)
                        mask = mask or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The loop's locals are copied into the vals declared above, so that each val is
            // assigned exactly once on either branch.
            isEnabled = enabled
            numberOfDays = days
            seen = mask
            callDurationInMinutes = minutes
            callDurationInMillis = millis
            shouldValidateCallWarnings = validateWarnings
            numberOfCalls = calls
        }
        // endStructure runs before construction on both paths.
        composite.endStructure(descriptor)
        return AskForReviewData(
            seen, isEnabled, numberOfDays, numberOfCalls, callDurationInMinutes,
            callDurationInMillis, shouldValidateCallWarnings
        )
    }

    override fun serialize(encoder: Encoder, value: AskForReviewData) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // All six elements are written in index order every time, with no skipping of default
        // values.
        composite.encodeBooleanElement(descriptor, 0, value.isEnabled)
        composite.encodeIntElement(descriptor, 1, value.numberOfDays)
        composite.encodeIntElement(descriptor, 2, value.numberOfCalls)
        composite.encodeIntElement(descriptor, 3, value.callDurationInMinutes)
        composite.encodeLongElement(descriptor, 4, value.callDurationInMillis)
        composite.encodeBooleanElement(descriptor, 5, value.shouldValidateCallWarnings)
        composite.endStructure(descriptor)
    }
}
