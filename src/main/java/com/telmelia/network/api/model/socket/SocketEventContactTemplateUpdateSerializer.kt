/*
 * Converts SocketEvent.Contact.TemplateUpdate to and from kotlinx.serialization formats as a type
 * string at index 0 and a template at index 1. The template is decoded and encoded by
 * TemplateResponse's serializer. deserialize collects both elements into locals, using either
 * sequential reads or the index loop. It sets one mask bit per element and rejects the input
 * unless the mask is 0b11. serialize writes type and then template.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.contact.TemplateResponse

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
 * Reads and writes SocketEvent.Contact.TemplateUpdate as a type string and a template object, both
 * required.
 */
public object SocketEventContactTemplateUpdateSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<SocketEvent.Contact.TemplateUpdate> {
    public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Contact.TemplateUpdate",
            this, 2).apply {
            addElement("type", false)
            // This element is decoded with TemplateResponse.serializer() into TemplateResponse,
            // not the property template model used by the delete payload.
            addElement("template", false)
        }

    /**
     * Entries follow descriptor indices. Index 1 is the TemplateResponse serializer, the same one
     * used in deserialize and serialize.
     */
    public override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.internal.StringSerializer, TemplateResponse.serializer())
    }

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SocketEvent.Contact.TemplateUpdate {
        val serialDesc = descriptor
        // one bit per element that was present in the input
        var bitMask0 = 0
        var local0: kotlin.String? = null
        var local1: TemplateResponse? = null
        val composite = decoder.beginStructure(serialDesc)
        // A sequential format provides both elements in index order, so the mask is filled in
        // before they are read.
        if (composite.decodeSequentially()) {
            bitMask0 = 0b11
            local0 = composite.decodeStringElement(serialDesc, 0)
            local1 = composite.decodeSerializableElement(serialDesc,
                1,
                TemplateResponse.serializer(),
                local1)
        } else {
            var done = false
            while (!done) {
                val i = composite.decodeElementIndex(serialDesc)
                // -1 signals the end of the structure, and any index other than 0 or 1 throws
                // UnknownFieldException. Repeats overwrite the earlier value.
                when (i) {
                    -1 -> done = true
                    0 -> {
                        local0 = composite.decodeStringElement(serialDesc, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        local1 = composite.decodeSerializableElement(serialDesc,
                            1,
                            TemplateResponse.serializer(),
                            local1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(serialDesc)
        // Both bits must be present. For example, an empty object leaves the mask at 0, and both
        // type and template are reported missing.
        if (bitMask0 != 0b11) {
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0b11, serialDesc)
        }
        // Both locals are known to be assigned once the mask check passes.
        return SocketEvent.Contact.TemplateUpdate(local0!!, local1!!)
    }

    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SocketEvent.Contact.TemplateUpdate) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeStringElement(serialDesc, 0, value.type)
        // Both elements are written every time, in descriptor order, with no default skipping.
        composite.encodeSerializableElement(serialDesc, 1, TemplateResponse.serializer(), value.template)
        composite.endStructure(serialDesc)
    }
}
