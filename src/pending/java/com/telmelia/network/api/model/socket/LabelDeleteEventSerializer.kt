/*
 * Converts a label deletion socket event to and from any kotlinx.serialization format. The event
 * has two required strings, "type" and "id". Decoding reads them either in order or by reported
 * index, and records each one in a bitmask that goes to the model's constructor together with the
 * values. Encoding writes both strings unconditionally.
 */
package com.telmelia.network.api.model.socket

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import socketmodels.LabelDeleteEvent

/**
 * The HIDDEN deprecation level makes this object unreachable by name from Kotlin source.
 */
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `SocketEvent$Communication$LabelDelete$$serializer` : GeneratedSerializer<LabelDeleteEvent> {
    /**
     * Two required elements: index 0 is "type" and index 1 is "id"; childSerializers and the
     * decode and encode calls must keep this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.Communication.LabelDelete",
        this,
        2
    ).apply {
        addElement("type", false)
        addElement("id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): LabelDeleteEvent {
        var type: String? = null
        var id: String? = null
        // One bit per element read; the constructor uses it to detect missing fields
        var seenMask = 0
        
        val input = decoder.beginStructure(descriptor)
        // When the decoder promises in-order input, both strings are read directly.
        if (input.decodeSequentially()) {
            type = input.decodeStringElement(descriptor, 0)
            id = input.decodeStringElement(descriptor, 1)
            // 3 is binary 11, both elements seen.
            seenMask = 3
        } else {
            // Otherwise elements are taken in whatever order the decoder reports them.
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        type = input.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        id = input.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    // Worked example: input with only "id" ends with seenMask 2, which leaves bit
                    // 0 unset for the required "type". DECODE_DONE ends the loop; any other index
                    // throws.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        
        // This closes the structure opened by beginStructure.
        input.endStructure(descriptor)
        return LabelDeleteEvent(seenMask, type, id)
    }

    /**
     * Both strings are always written, in index order, with no null checks.
     */
    override fun serialize(encoder: Encoder, value: LabelDeleteEvent) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        output.encodeStringElement(descriptor, 1, value.id)
        output.endStructure(descriptor)
    }
}
