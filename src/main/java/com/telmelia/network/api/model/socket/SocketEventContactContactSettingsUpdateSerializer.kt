/*
 * Converts SocketEvent.Contact.ContactSettingsUpdate to and from kotlinx.serialization formats.
 * Index 0 is a type string, and index 1 is a nested settings object handled by
 * ContactSettingsResponse's own serializer. deserialize reads the elements either sequentially or
 * by index in any order, records each in a two-bit mask, and rejects the input unless both bits
 * are set. serialize always writes both elements in index order. The descriptor, childSerializers
 * and both methods must agree on these indices.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.contact.ContactSettingsResponse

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
 * Reads and writes SocketEvent.Contact.ContactSettingsUpdate as two required elements: a type string and
 * a settings object.
 */
public object SocketEventContactContactSettingsUpdateSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<SocketEvent.Contact.ContactSettingsUpdate> {
    public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactSettingsUpdate",
            this, 2).apply {
            addElement("type", false)
            addElement("settings", false)
        }

    /**
     * The order follows the descriptor indices: a string at 0 and the settings serializer at 1.
     * This must be the same serializer that deserialize and serialize use.
     */
    public override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.internal.StringSerializer,
            ContactSettingsResponse.serializer())
    }

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SocketEvent.Contact.ContactSettingsUpdate {
        val serialDesc = descriptor
        // one bit per element that was present in the input
        var bitMask0 = 0
        var local0: kotlin.String? = null
        var local1: ContactSettingsResponse? = null
        val composite = decoder.beginStructure(serialDesc)
        // A sequential format supplies both elements in order, so the mask is set to 0b11 up
        // front.
        if (composite.decodeSequentially()) {
            bitMask0 = 0b11
            local0 = composite.decodeStringElement(serialDesc, 0)
            // ContactSettingsResponse.serializer() handles the nested settings object. local1 is
            // passed as the previous value and is still null at this point.
            local1 = composite.decodeSerializableElement(serialDesc,
                1,
                ContactSettingsResponse.serializer(),
                local1)
        } else {
            var done = false
            while (!done) {
                val i = composite.decodeElementIndex(serialDesc)
                // -1 ends the loop, and any other unknown index throws UnknownFieldException. A
                // repeated index overwrites the earlier value.
                when (i) {
                    -1 -> done = true
                    0 -> {
                        local0 = composite.decodeStringElement(serialDesc, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        local1 = composite.decodeSerializableElement(serialDesc,
                            1,
                            ContactSettingsResponse.serializer(),
                            local1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(serialDesc)
        // Both elements are required, so the mask must equal 0b11 exactly. For example, input with
        // only type leaves 0b01, and throwMissingFieldException reports settings as missing.
        if (bitMask0 != 0b11) {
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0b11, serialDesc)
        }
        // The !! calls are reached only when both bits are set, so neither can fail here.
        return SocketEvent.Contact.ContactSettingsUpdate(local0!!, local1!!)
    }

    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SocketEvent.Contact.ContactSettingsUpdate) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        // Neither element is optional, so both are written unconditionally, with no default check.
        composite.encodeStringElement(serialDesc, 0, value.type)
        composite.encodeSerializableElement(serialDesc,
            1,
            ContactSettingsResponse.serializer(),
            value.settings)
        composite.endStructure(serialDesc)
    }
}
