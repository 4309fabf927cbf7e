/*
 * Converts ConversationParticipantStatus values to and from kotlinx.serialization formats as four
 * required elements: type, user, conversationId and status, at indices 0 to 3. The user and status
 * elements are delegated to the nested User and Status serializers in the same package, which
 * produce ConversationParticipantUser and ConversationParticipantStatusValue objects. Deserialize
 * builds a presence bitmask in either sequential or indexed mode and passes it, with values that
 * may be null, to the constructor. Serialize writes all four elements unconditionally.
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
import ni.ConversationParticipantStatus
import ni.ConversationParticipantStatusValue
import ni.ConversationParticipantUser

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
public object `SocketEvent$Communication$ConversationParticipantStatus$$serializer` : GeneratedSerializer<ConversationParticipantStatus> {
    override val descriptor: SerialDescriptor

    init {
        // The element list declared here fixes the index of each field, and the constants 0 to 3
        // in the methods below must keep matching this order.
        val generatedDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationParticipantStatus",
                this,
                4,
            )
        // All four elements are marked required (false).
        generatedDescriptor.addElement("type", false)
        generatedDescriptor.addElement("user", false)
        generatedDescriptor.addElement("conversationId", false)
        generatedDescriptor.addElement("status", false)
        descriptor = generatedDescriptor
    }

    /**
     * Indices 1 and 3 use the nested User and Status serializers, while both string elements share
     * StringSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            `SocketEvent$Communication$ConversationParticipantStatus$User$$serializer`,
            StringSerializer,
            `SocketEvent$Communication$ConversationParticipantStatus$Status$$serializer`,
        )

    override fun deserialize(decoder: Decoder): ConversationParticipantStatus {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Bit n is set once element n has been decoded
        var seenFields: Int
        var type: String? = null
        var user: ConversationParticipantUser? = null
        var conversationId: String? = null
        var status: ConversationParticipantStatusValue? = null
        // When the decoder reads in declaration order, all four elements are consumed in sequence
        // and the mask becomes 15.
        if (compositeDecoder.decodeSequentially()) {
            type = compositeDecoder.decodeStringElement(serialDescriptor, 0)
            // The nested serializer turns the user element into a ConversationParticipantUser,
            // starting from no previous value.
            user = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, `SocketEvent$Communication$ConversationParticipantStatus$User$$serializer`, null)
            conversationId = compositeDecoder.decodeStringElement(serialDescriptor, 2)
            status = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, `SocketEvent$Communication$ConversationParticipantStatus$Status$$serializer`, null)
            seenFields = 15
        } else {
            var decodedUser: ConversationParticipantUser? = null
            var decodedConversationId: String? = null
            var decodedStatus: ConversationParticipantStatusValue? = null
            seenFields = 0
            var index: Int
            while (true) {
                // Each returned index selects one element; -1 ends the loop, and an index beyond 3
                // throws UnknownFieldException. An input holding only type and conversationId ends
                // with mask 1 or 4 = 5, and user and status stay null.
                index = compositeDecoder.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> {
                        break
                    }
                    0 -> {
                        // type goes straight into the outer variable, while the other three
                        // elements go through local copies that are moved out after the loop.
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        decodedUser = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, `SocketEvent$Communication$ConversationParticipantStatus$User$$serializer`, decodedUser)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        decodedConversationId = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        // decodedStatus is passed back in, so a duplicated status key is decoded
                        // with the earlier value as its previous value.
                        decodedStatus = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, `SocketEvent$Communication$ConversationParticipantStatus$Status$$serializer`, decodedStatus)
                        seenFields = seenFields or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            user = decodedUser
            conversationId = decodedConversationId
            status = decodedStatus
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Elements that were absent reach the constructor as null, with their bits clear in the
        // mask.
        return ConversationParticipantStatus(seenFields, type, user, conversationId, status)
    }

    override fun serialize(
        encoder: Encoder,
        value: ConversationParticipantStatus,
    ) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // Every element is written in index order, with no shouldEncodeElementDefault checks
        // because none of the elements is optional.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.type)
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, `SocketEvent$Communication$ConversationParticipantStatus$User$$serializer`, value.user)
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.conversationId)
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, `SocketEvent$Communication$ConversationParticipantStatus$Status$$serializer`, value.status)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
