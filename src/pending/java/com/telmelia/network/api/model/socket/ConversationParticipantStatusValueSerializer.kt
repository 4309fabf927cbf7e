/*
 * Converts a participant status value to and from any kotlinx.serialization format. The value has
 * a required "name" string and an optional, nullable "effectiveAt" string. The descriptor fixes
 * each element's name, index and optionality. deserialize reads the elements and records which
 * ones it saw in a bitmask, then passes the mask and the values to the model's constructor.
 * serialize always writes "name", and writes "effectiveAt" only when it is non-null or the format
 * asks for defaults.
 */
package com.telmelia.network.api.model.socket

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import socketmodels.ConversationParticipantStatusValue

/**
 * The HIDDEN deprecation level makes this object unreachable by name from Kotlin source.
 */
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `SocketEvent$Communication$ConversationParticipantStatus$Status$$serializer` : GeneratedSerializer<ConversationParticipantStatusValue> {

    /**
     * The serial name is the nested SocketEvent path rather than the socketmodels class name.
     * Indices 0 and 1 here must line up with childSerializers and with every decode and encode
     * call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationParticipantStatus.Status",
        this,
        2
    ).apply {
        addElement("name", false)
        // true marks the element optional, so input without "effectiveAt" still decodes and leaves
        // it null.
        addElement("effectiveAt", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ConversationParticipantStatusValue {
        var name: String? = null
        var effectiveAt: String? = null
        // One bit per element read; the constructor uses it to detect missing fields
        var seenMask = 0
        
        val input = decoder.beginStructure(descriptor)
        // Some decoders promise that every element arrives in index order; in that case each
        // element is read directly by its index, with no lookup.
        if (input.decodeSequentially()) {
            name = input.decodeStringElement(descriptor, 0)
            effectiveAt = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, effectiveAt)
            // 3 is binary 11, meaning both elements were seen; sequential mode reads every
            // element, so no per-element check is needed.
            seenMask = 3
        } else {
            while (true) {
                // Otherwise the decoder reports the index of each element as it appears in the
                // input, in any order.
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        name = input.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        effectiveAt = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, effectiveAt)
                        seenMask = seenMask or 2
                    }
                    // DECODE_DONE ends the loop, and an index outside 0..1 throws. Worked example:
                    // input holding only "effectiveAt" ends with seenMask 2, which leaves bit 0
                    // unset for the required "name".
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        
        // This closes the structure opened by beginStructure and must come after all elements are
        // read.
        input.endStructure(descriptor)
        return ConversationParticipantStatusValue(seenMask, name, effectiveAt)
    }

    override fun serialize(encoder: Encoder, value: ConversationParticipantStatusValue) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        // A null effectiveAt is left out of the output unless the format is set to encode
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.effectiveAt != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.effectiveAt)
        }
        output.endStructure(descriptor)
    }
}
