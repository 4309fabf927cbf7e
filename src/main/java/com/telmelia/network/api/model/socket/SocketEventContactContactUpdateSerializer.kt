/*
 * Converts SocketEvent.Contact.ContactUpdate to and from kotlinx.serialization formats as a type
 * string at index 0 and a contact at index 1. Decoding of the contact is handed to
 * ContactResponse's serializer. deserialize fills two locals, sets a bit for each element it sees,
 * and throws if either bit is missing at the end. serialize writes the same two indices in the
 * same order.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.contact.ContactResponse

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
 * Reads and writes SocketEvent.Contact.ContactUpdate as a type string plus a full contact object, both
 * required.
 */
public object SocketEventContactContactUpdateSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<SocketEvent.Contact.ContactUpdate> {
    public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactUpdate",
            this, 2).apply {
            addElement("type", false)
            addElement("contact", false)
        }

    public override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        // Entries line up with descriptor indices 0 and 1. The ContactResponse serializer here
        // must match the one passed in deserialize and serialize.
        return arrayOf(kotlinx.serialization.internal.StringSerializer, ContactResponse.serializer())
    }

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SocketEvent.Contact.ContactUpdate {
        val serialDesc = descriptor
        // one bit per element that was present in the input
        var bitMask0 = 0
        var local0: kotlin.String? = null
        var local1: ContactResponse? = null
        val composite = decoder.beginStructure(serialDesc)
        // A sequential decoder guarantees both elements in index order, so both bits are set at
        // once.
        if (composite.decodeSequentially()) {
            bitMask0 = 0b11
            local0 = composite.decodeStringElement(serialDesc, 0)
            // ContactResponse.serializer() decodes the nested contact; the null local1 is passed
            // along as the previous value.
            local1 = composite.decodeSerializableElement(serialDesc,
                1,
                ContactResponse.serializer(),
                local1)
        } else {
            var done = false
            while (!done) {
                val i = composite.decodeElementIndex(serialDesc)
                // Index-by-index decoding handles input in any order. -1 stops the loop, an
                // unknown index throws, and a repeated index replaces the earlier value.
                when (i) {
                    -1 -> done = true
                    0 -> {
                        local0 = composite.decodeStringElement(serialDesc, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        local1 = composite.decodeSerializableElement(serialDesc,
                            1,
                            ContactResponse.serializer(),
                            local1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(serialDesc)
        // Any mask other than 0b11 means type or contact never appeared. For example, input with
        // only contact gives 0b10 and fails on type.
        if (bitMask0 != 0b11) {
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0b11, serialDesc)
        }
        // Both locals are non-null here because the mask check has passed.
        return SocketEvent.Contact.ContactUpdate(local0!!, local1!!)
    }

    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SocketEvent.Contact.ContactUpdate) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeStringElement(serialDesc, 0, value.type)
        // Both elements are required, so the contact is always encoded after the type, in index
        // order.
        composite.encodeSerializableElement(serialDesc, 1, ContactResponse.serializer(), value.contact)
        composite.endStructure(serialDesc)
    }
}
