// StringSerializer, PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.telmelia.network.api.model.socket.body

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.StringSerializer
import oi.SocketReactionBody

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = kotlin.DeprecationLevel.HIDDEN
)
/**
 * Maps SocketReactionBody to nine elements whose required ones are not grouped: id and userId at 0
 * and 1, five optional nullable strings at 2 to 6, then createdAt and updatedAt at 7 and 8.
 */
object `SocketReactionBody$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<SocketReactionBody> {
    /**
     * Element order fixes both the output order in serialize and the bit positions in deserialize,
     * so inserting a field in the middle shifts every later index and mask bit.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.body.SocketReactionBody", this, 9).apply {
        addElement("id", false)
        addElement("userId", false)
        addElement("activityId", true)
        addElement("commentId", true)
        addElement("contactId", true)
        addElement("noteId", true)
        addElement("body", true)
        addElement("createdAt", false)
        addElement("updatedAt", false)
    }

    /**
     * Required strings are always written; each optional one is written only when it is non-null
     * or when the format encodes defaults.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SocketReactionBody) {
        var desc = descriptor
        var output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.id)
        output.encodeStringElement(desc, 1, value.userId)
        // For example, a reaction with only commentId set and defaults off writes id, userId,
        // commentId, createdAt and updatedAt, and skips the other four optional keys.
        if (output.shouldEncodeElementDefault(desc, 2) || value.activityId != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.activityId)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.commentId != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer, value.commentId)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.contactId != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer, value.contactId)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.noteId != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.noteId)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.body != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer, value.body)
        }
        // The last two required elements follow the optional block, so they are written last even
        // when none of the optional ones are written.
        output.encodeStringElement(desc, 7, value.createdAt)
        output.encodeStringElement(desc, 8, value.updatedAt)
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Nine entries in descriptor order; slots 2 to 6 use the nullable string serializer to
        // match the nullable fields behind the optional elements.
        return arrayOf<kotlinx.serialization.KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SocketReactionBody {
        var desc = descriptor
        var input = decoder.beginStructure(desc)
        // With nine elements the mask needs bit 8 (0b1_0000_0000, which is 256) on top of the low
        // byte; all nine present gives 511.
        var seen: Int = 0b0000_0000
        var id: String? = null
        var userId: String? = null
        var activityId: String? = null
        var commentId: String? = null
        var contactId: String? = null
        var noteId: String? = null
        var body: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // In sequential mode all nine elements are read in order, so every bit ends set.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0)
            seen = seen or 0b0000_0001
            userId = input.decodeStringElement(desc, 1)
            seen = seen or 0b0000_0010
            activityId = input.decodeNullableSerializableElement(desc, 2, StringSerializer, null)
            seen = seen or 0b0000_0100
            commentId = input.decodeNullableSerializableElement(desc, 3, StringSerializer, null)
            seen = seen or 0b0000_1000
            contactId = input.decodeNullableSerializableElement(desc, 4, StringSerializer, null)
            seen = seen or 0b0001_0000
            noteId = input.decodeNullableSerializableElement(desc, 5, StringSerializer, null)
            seen = seen or 0b0010_0000
            body = input.decodeNullableSerializableElement(desc, 6, StringSerializer, null)
            seen = seen or 0b0100_0000
            createdAt = input.decodeStringElement(desc, 7)
            seen = seen or 0b1000_0000
            updatedAt = input.decodeStringElement(desc, 8)
            // Bit 8 belongs to updatedAt, the ninth element.
            seen = seen or 0b0000_0001_0000_0000
        } else {
            var reading = true
            while (reading) {
                // Indices come in input order; -1 ends the loop and anything other than 0 to 8
                // throws UnknownFieldException.
                var index = input.decodeElementIndex(desc)
                when (index) {
                    0x00000000 -> {
                        id = input.decodeStringElement(desc, 0)
                        seen = seen or 0b0000_0001
                    }
                    0x00000001 -> {
                        userId = input.decodeStringElement(desc, 1)
                        seen = seen or 0b0000_0010
                    }
                    0x00000002 -> {
                        // The current activityId is passed as the previous value, so a repeated
                        // key is handled as the format decides.
                        activityId = input.decodeNullableSerializableElement(desc, 2, StringSerializer, activityId)
                        seen = seen or 0b0000_0100
                    }
                    0x00000003 -> {
                        commentId = input.decodeNullableSerializableElement(desc, 3, StringSerializer, commentId)
                        seen = seen or 0b0000_1000
                    }
                    0x00000004 -> {
                        contactId = input.decodeNullableSerializableElement(desc, 4, StringSerializer, contactId)
                        seen = seen or 0b0001_0000
                    }
                    0x00000005 -> {
                        noteId = input.decodeNullableSerializableElement(desc, 5, StringSerializer, noteId)
                        seen = seen or 0b0010_0000
                    }
                    0x00000006 -> {
                        body = input.decodeNullableSerializableElement(desc, 6, StringSerializer, body)
                        seen = seen or 0b0100_0000
                    }
                    0x00000007 -> {
                        createdAt = input.decodeStringElement(desc, 7)
                        seen = seen or 0b1000_0000
                    }
                    0x00000008 -> {
                        updatedAt = input.decodeStringElement(desc, 8)
                        // Sets the same bit 8 as the sequential branch; both branches must set
                        // identical bits for each index.
                        seen = seen or 0b0000_0001_0000_0000
                    }
                    -0x00000001 -> {
                        reading = false
                    }
                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
        }
        input.endStructure(desc)
        // Elements never seen stay null with their bit clear; input with only the four required
        // strings yields 1 + 2 + 128 + 256 = 387, which is 0b1_1000_0011.
        return SocketReactionBody(seen0 = seen, id = id, userId = userId, activityId = activityId, commentId = commentId, contactId = contactId, noteId = noteId, body = body, createdAt = createdAt, updatedAt = updatedAt)
    }
}
