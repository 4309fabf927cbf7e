/*
 * Converts a conversation update socket event to and from any kotlinx.serialization format. The
 * event has three required elements: a "type" string, a nested "conversation" object and an
 * "initiatedBy" string. The nested object is read and written entirely by ConversationResponse's
 * serializer, so its shape comes from that serializer's descriptor. Decoding tracks which elements
 * were seen in a bitmask that goes to the model's constructor. Encoding writes all three elements
 * unconditionally.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.communication.`ConversationResponse$$serializer`

import responsemodels.ConversationResponse

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import socketmodels.ConversationUpdateEvent

/**
 * The HIDDEN deprecation level makes this object unreachable by name from Kotlin source.
 */
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `SocketEvent$Communication$ConversationUpdate$$serializer` : GeneratedSerializer<ConversationUpdateEvent> {
    /**
     * All three elements are declared with isOptional false, so none may be left out of the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationUpdate",
        this,
        3
    ).apply {
        addElement("type", false)
        addElement("conversation", false)
        addElement("initiatedBy", false)
    }

    /**
     * Index 1 delegates to ConversationResponse's serializer; the other two indices are plain
     * strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            `ConversationResponse$$serializer`,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ConversationUpdateEvent {
        var type: String? = null
        var conversation: ConversationResponse? = null
        var initiatedBy: String? = null
        // One bit per element read; the constructor uses it to detect missing fields
        var seenMask = 0
        
        val input = decoder.beginStructure(descriptor)
        // When the decoder promises in-order input, the three elements are read one after another
        // by index.
        if (input.decodeSequentially()) {
            type = input.decodeStringElement(descriptor, 0)
            conversation = input.decodeSerializableElement(descriptor, 1, `ConversationResponse$$serializer`, conversation)
            initiatedBy = input.decodeStringElement(descriptor, 2)
            // 7 is binary 111, one bit for each of the three elements.
            seenMask = 7
        } else {
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        type = input.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The conversation read so far is passed as the previous value, and the
                        // nested serializer does all the parsing of this element.
                        conversation = input.decodeSerializableElement(descriptor, 1, `ConversationResponse$$serializer`, conversation)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        initiatedBy = input.decodeStringElement(descriptor, 2)
                        seenMask = seenMask or 4
                    }
                    // Worked example: input missing "initiatedBy" ends with seenMask 1 or 2 = 3,
                    // which leaves bit 2 unset. DECODE_DONE ends the loop; any index outside 0..2
                    // throws.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        
        // This closes the structure and must follow the last element read.
        input.endStructure(descriptor)
        return ConversationUpdateEvent(seenMask, type, conversation, initiatedBy)
    }

    /**
     * There are no null checks here because each property goes straight to a parameter that takes
     * a non-null value. Elements are written in index order.
     */
    override fun serialize(encoder: Encoder, value: ConversationUpdateEvent) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        output.encodeSerializableElement(descriptor, 1, `ConversationResponse$$serializer`, value.conversation)
        output.encodeStringElement(descriptor, 2, value.initiatedBy)
        output.endStructure(descriptor)
    }
}
