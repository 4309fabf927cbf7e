/*
 * Converts SocketEvent.Contact.ContactNoteReaction to and from any kotlinx.serialization format by
 * walking a seven-element descriptor by hand. The descriptor fixes each element's name and its
 * index from 0 to 6. deserialize maps each index to a local variable and a bit in a presence mask,
 * and serialize writes the same indices in order. Both methods open the structure with
 * beginStructure and close it with endStructure around every element call. Adding or renaming a
 * property needs matching edits to the descriptor, childSerializers, both decode branches, the
 * mask constants and serialize.
 */
package com.telmelia.network.api.model.socket

import kotlinx.serialization.builtins.nullable

@Suppress(
    "DEPRECATION_ERROR",
    "SERIALIZER_TYPE_INCOMPATIBLE",
    "RedundantVisibilityModifier",
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
)
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@kotlin.Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = kotlin.DeprecationLevel.HIDDEN,
)
/**
 * Reads and writes SocketEvent.Contact.ContactNoteReaction as a structure of seven string elements, all
 * required except body.
 */
public object SocketEventContactContactNoteReactionSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<SocketEvent.Contact.ContactNoteReaction> {
    /**
     * The order of the addElement calls defines the indices 0 to 6 that every decode and encode
     * call below uses, so reordering them without changing those indices would swap fields. The
     * boolean marks an element as optional, and only body sets it.
     */
    public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactNoteReaction",
            this, 7).apply {
            addElement("id", false)
            addElement("noteId", false)
            addElement("contactId", false)
            addElement("userId", false)
            addElement("body", true)
            addElement("createdAt", false)
            addElement("updatedAt", false)
        }

    /**
     * Returns one serializer per descriptor index, in descriptor order. Index 4 uses the nullable
     * string serializer, so body may be absent or an explicit null.
     */
    public override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer)
    }

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SocketEvent.Contact.ContactNoteReaction {
        val serialDesc = descriptor
        // one bit per element that was present in the input
        var bitMask0 = 0
        // Each local holds a decoded value until the constructor call and starts as null. A
        // required element that never arrives is caught by the mask check before any !! runs.
        var local0: kotlin.String? = null
        var local1: kotlin.String? = null
        var local2: kotlin.String? = null
        var local3: kotlin.String? = null
        var local4: kotlin.String? = null
        var local5: kotlin.String? = null
        var local6: kotlin.String? = null
        val composite = decoder.beginStructure(serialDesc)
        // A format that decodes sequentially supplies every element in index order. All seven are
        // read directly, and the mask is set to all seven bits without tracking each one.
        if (composite.decodeSequentially()) {
            bitMask0 = 0b1111111
            local0 = composite.decodeStringElement(serialDesc, 0)
            local1 = composite.decodeStringElement(serialDesc, 1)
            local2 = composite.decodeStringElement(serialDesc, 2)
            local3 = composite.decodeStringElement(serialDesc, 3)
            // The nullable decode lets an explicit null for body through. The current local4,
            // still null, is passed as the previous value.
            local4 = composite.decodeNullableSerializableElement(serialDesc,
                4,
                kotlinx.serialization.internal.StringSerializer,
                local4)
            local5 = composite.decodeStringElement(serialDesc, 5)
            local6 = composite.decodeStringElement(serialDesc, 6)
        } else {
            // Otherwise elements may arrive in any order or be left out. decodeElementIndex
            // returns the next index, or -1 when the structure ends.
            var done = false
            while (!done) {
                val i = composite.decodeElementIndex(serialDesc)
                // An index that is neither -1 nor 0 to 6 throws UnknownFieldException. A repeated
                // index overwrites the earlier value and sets the same bit again.
                when (i) {
                    -1 -> done = true
                    0 -> {
                        local0 = composite.decodeStringElement(serialDesc, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        local1 = composite.decodeStringElement(serialDesc, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        local2 = composite.decodeStringElement(serialDesc, 2)
                        bitMask0 = bitMask0 or 0b100
                    }
                    3 -> {
                        local3 = composite.decodeStringElement(serialDesc, 3)
                        bitMask0 = bitMask0 or 0b1000
                    }
                    4 -> {
                        local4 = composite.decodeNullableSerializableElement(serialDesc,
                            4,
                            kotlinx.serialization.internal.StringSerializer,
                            local4)
                        bitMask0 = bitMask0 or 0b10000
                    }
                    5 -> {
                        local5 = composite.decodeStringElement(serialDesc, 5)
                        bitMask0 = bitMask0 or 0b100000
                    }
                    6 -> {
                        local6 = composite.decodeStringElement(serialDesc, 6)
                        bitMask0 = bitMask0 or 0b1000000
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        // The structure is closed before validation, so a missing-field error is raised only after
        // the whole object has been read.
        composite.endStructure(serialDesc)
        // body (bit 4) is the only optional element. For example, input without body gives
        // 0b1101111, with every bit set except bit 4.
        if (bitMask0 and 0b1101111 != 0b1101111) {
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0b1101111, serialDesc)
        }
        // After the mask check, the !! calls on required elements cannot fail. body is passed as
        // it is and stays null when it was absent.
        return SocketEvent.Contact.ContactNoteReaction(local0!!, local1!!, local2!!, local3!!, local4, local5!!, local6!!)
    }

    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SocketEvent.Contact.ContactNoteReaction) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeStringElement(serialDesc, 0, value.id)
        composite.encodeStringElement(serialDesc, 1, value.noteId)
        composite.encodeStringElement(serialDesc, 2, value.contactId)
        composite.encodeStringElement(serialDesc, 3, value.userId)
        // body is written when it is non-null, or when the encoder asks for defaults at index 4.
        // Otherwise it is left out, which deserialize accepts because body is optional.
        if (composite.shouldEncodeElementDefault(serialDesc, 4) || value.body != null) {
            composite.encodeNullableSerializableElement(serialDesc,
                4,
                kotlinx.serialization.internal.StringSerializer,
                value.body)
        }
        composite.encodeStringElement(serialDesc, 5, value.createdAt)
        composite.encodeStringElement(serialDesc, 6, value.updatedAt)
        composite.endStructure(serialDesc)
    }
}
