/*
 * Converts a conversation participant user to and from any kotlinx.serialization format. The user
 * has a required "id" string and six optional, nullable strings. Decoding fills seven local
 * variables and builds a bitmask with one bit per element index. The mask and the values, in index
 * order, then go to the model's constructor. Encoding writes "id" unconditionally, and writes each
 * other field only when it is non-null or the format encodes defaults.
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

import socketmodels.ConversationParticipantUser

/**
 * The HIDDEN deprecation level makes this object unreachable by name from Kotlin source.
 */
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `SocketEvent$Communication$ConversationParticipantStatus$User$$serializer` : GeneratedSerializer<ConversationParticipantUser> {

    /**
     * The element order here sets indices 0 to 6. Adding or reordering a field means updating
     * childSerializers, both decode paths, the bit values and serialize together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationParticipantStatus.User",
        this,
        7
    ).apply {
        // This is the only required element; every element after it is declared optional.
        addElement("id", false)
        addElement("groupId", true)
        addElement("email", true)
        addElement("role", true)
        addElement("firstName", true)
        addElement("lastName", true)
        addElement("phoneNumberId", true)
    }

    /**
     * Entries match the descriptor by position: index 0 is a non-null string and indices 1 to 6
     * are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ConversationParticipantUser {
        var id: String? = null
        var groupId: String? = null
        var email: String? = null
        var role: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumberId: String? = null
        // One bit per element read; the constructor uses it to detect missing fields
        var seenMask = 0

        val input = decoder.beginStructure(descriptor)
        // When the decoder promises in-order input, all seven elements are read one after another
        // by index.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0)
            groupId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, groupId)
            email = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, email)
            role = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, role)
            firstName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, firstName)
            lastName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, lastName)
            phoneNumberId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, phoneNumberId)
            // 127 is 0x7F, the seven low bits set, because every element was read.
            seenMask = 127
        } else {
            // Each branch sets the bit 1 shl index: 1, 2, 4, 8, 0x10, 0x20 and 0x40 for indices 0
            // to 6.
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = input.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // A repeated key sets the same bit again, so the mask records presence,
                        // not how many times a key appeared.
                        groupId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, groupId)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        email = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, email)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        role = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, role)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        firstName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, firstName)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        lastName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, lastName)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        phoneNumberId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, phoneNumberId)
                        seenMask = seenMask or 0x40
                    }
                    // Worked example: input with only "id" and "email" gives 1 or 4 = 5, and the
                    // other five fields stay null. DECODE_DONE ends the loop; any index outside
                    // 0..6 throws.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This closes the structure and must come after the last element is read.
        input.endStructure(descriptor)

        // The mask comes first, followed by the values in descriptor index order.
        return ConversationParticipantUser(
            seenMask,
            id,
            groupId,
            email,
            role,
            firstName,
            lastName,
            phoneNumberId
        )
    }

    override fun serialize(encoder: Encoder, value: ConversationParticipantUser) {
        val output = encoder.beginStructure(descriptor)
        // "id" is written through encodeStringElement, which takes a non-null String, so it is
        // always present in the output.
        output.encodeStringElement(descriptor, 0, value.id)
        // The same rule applies to each optional field: a non-null value is always written, and a
        // null one only when shouldEncodeElementDefault is true. For example, a user with only id
        // and role set produces two elements by default.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.groupId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.groupId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.email != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.email)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.role != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.role)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.firstName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.firstName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.lastName != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.lastName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.phoneNumberId != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.phoneNumberId)
        }
        // This closes the structure opened at the start of serialize.
        output.endStructure(descriptor)
    }
}
