/*
 * Converts ActivityLabel, a structure with a single required string element id at index 0, to and
 * from kotlinx.serialization formats. Decoding reads the id either sequentially or by index
 * lookup, then passes a one-bit presence mask and the id to the ActivityLabel constructor.
 * Encoding always writes the id. ActivityLabelUpdate holds its labels as a List of this type.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.socket

import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import ni.ActivityLabel

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
public object `SocketEvent$Communication$ActivityLabelUpdate$ActivityLabel$$serializer` : GeneratedSerializer<ActivityLabel> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityLabelUpdate.ActivityLabel",
                this,
                1,
            )
        // id is declared required (false), and because the descriptor has exactly one element,
        // index 0 is the only valid index.
        generatedDescriptor.addElement("id", false)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ActivityLabel {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Bit 0 is set once the id has been decoded
        var seenFields: Int
        var id: String? = null
        // Sequential mode reads the id directly and sets the mask to 1.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
            seenFields = 1
        } else {
            seenFields = 0
            // Otherwise the loop stops at -1. An object with no id ends with mask 0 and a null id,
            // and any index other than 0 throws UnknownFieldException.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                    -1 -> {
                        break
                    }
                    0 -> {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                        seenFields = seenFields or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // The mask, either 0 or 1, is handed to the constructor along with the id, which may be
        // null.
        return ActivityLabel(seenFields, id)
    }

    override fun serialize(
        encoder: Encoder,
        value: ActivityLabel,
    ) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // value.id is written unconditionally, since the element has no optional form.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
