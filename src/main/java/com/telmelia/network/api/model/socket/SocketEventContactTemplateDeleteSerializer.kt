/*
 * Converts SocketEvent.Contact.TemplateDelete to and from kotlinx.serialization formats as a type
 * string at index 0 and a template at index 1. The template is delegated to
 * ContactPropertyTemplateResponse's serializer. deserialize reads the elements sequentially when
 * the format allows it, and otherwise loops over indices. It marks each element in a two-bit mask
 * and requires both. serialize writes both indices in order between beginStructure and
 * endStructure.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.contact.ContactPropertyTemplateResponse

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
 * Reads and writes SocketEvent.Contact.TemplateDelete as a type string and a template object, both
 * required.
 */
public object SocketEventContactTemplateDeleteSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<SocketEvent.Contact.TemplateDelete> {
    public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Contact.TemplateDelete",
            this, 2).apply {
            addElement("type", false)
            // This template is decoded with ContactPropertyTemplateResponse.serializer() into
            // ContactPropertyTemplateResponse. The update payload's template element uses
            // TemplateResponseSerializer and a different model type.
            addElement("template", false)
        }

    /**
     * The serializers follow descriptor order. Index 1 must be the ContactPropertyTemplateResponse
     * serializer used in both decode branches and in serialize, or the formats disagree.
     */
    public override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.internal.StringSerializer,
            ContactPropertyTemplateResponse.serializer())
    }

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SocketEvent.Contact.TemplateDelete {
        val serialDesc = descriptor
        // one bit per element that was present in the input
        var bitMask0 = 0
        var local0: kotlin.String? = null
        var local1: ContactPropertyTemplateResponse? = null
        val composite = decoder.beginStructure(serialDesc)
        // In sequential mode both elements are read in order, so the mask is set to 0b11 without
        // per-element tracking.
        if (composite.decodeSequentially()) {
            bitMask0 = 0b11
            local0 = composite.decodeStringElement(serialDesc, 0)
            local1 = composite.decodeSerializableElement(serialDesc,
                1,
                ContactPropertyTemplateResponse.serializer(),
                local1)
        } else {
            var done = false
            while (!done) {
                val i = composite.decodeElementIndex(serialDesc)
                // The loop ends on -1 and throws on any index other than 0 or 1. A duplicate
                // element simply overwrites the earlier value.
                when (i) {
                    -1 -> done = true
                    0 -> {
                        local0 = composite.decodeStringElement(serialDesc, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        local1 = composite.decodeSerializableElement(serialDesc,
                            1,
                            ContactPropertyTemplateResponse.serializer(),
                            local1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(serialDesc)
        // Both elements are required. A mask of 0b01, where only type was read, throws a
        // missing-field exception for template.
        if (bitMask0 != 0b11) {
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0b11, serialDesc)
        }
        // The mask check guarantees both locals were assigned, so the !! calls are safe from null
        // here.
        return SocketEvent.Contact.TemplateDelete(local0!!, local1!!)
    }

    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SocketEvent.Contact.TemplateDelete) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeStringElement(serialDesc, 0, value.type)
        // The template is always written, since neither element is optional.
        composite.encodeSerializableElement(serialDesc,
            1,
            ContactPropertyTemplateResponse.serializer(),
            value.template)
        composite.endStructure(serialDesc)
    }
}
