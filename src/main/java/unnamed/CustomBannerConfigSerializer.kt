/*
 * Reads and writes CustomBannerConfig by hand against an eight-element class descriptor whose
 * elements are all optional and nullable. The descriptor is built once in init and is shared by
 * both directions; element indices 0 to 7 fix the order of the seven string fields and the final
 * Boolean. Decoding fills locals and a bit mask, then hands both to the constructor. Encoding
 * skips elements according to the encoder's default policy and the field values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Non-null base serializers; decodeNullableSerializableElement and
 * encodeNullableSerializableElement handle null themselves, so these are passed to them directly.
 */
private val StringSerializer = String.serializer()
private val BooleanSerializer = Boolean.serializer()

public object CustomBannerConfigSerializer : KSerializer<CustomBannerConfig> {
    override val descriptor: SerialDescriptor

    // Element order here must match the indices used in deserialize, serialize and
    // childSerializers; reordering one without the others would pair values with the wrong names.
    init {
        val pluginDescriptor =
            buildClassSerialDescriptor("com.telmelia.featureflag.jsonflags.CustomBannerConfig") {
        element("analytics", StringSerializer.nullable.descriptor, isOptional = true)
        element("textColor", StringSerializer.nullable.descriptor, isOptional = true)
        element("backgroundColor", StringSerializer.nullable.descriptor, isOptional = true)
        element("title", StringSerializer.nullable.descriptor, isOptional = true)
        element("subtitle", StringSerializer.nullable.descriptor, isOptional = true)
        element("url", StringSerializer.nullable.descriptor, isOptional = true)
        element("urlText", StringSerializer.nullable.descriptor, isOptional = true)
        element("isPermanent", BooleanSerializer.nullable.descriptor, isOptional = true)
            }
        descriptor = pluginDescriptor
    }

    // Returns serializers in descriptor order: seven nullable strings for indices 0 to 6, then a
    // nullable Boolean for index 7.
    fun childSerializers(): Array<KSerializer<*>> {
        val sstringSerializer = StringSerializer.nullable
        return arrayOf<KSerializer<*>>(sstringSerializer, sstringSerializer, sstringSerializer, sstringSerializer, sstringSerializer, sstringSerializer, sstringSerializer, BooleanSerializer.nullable)
    }

    public override fun deserialize(decoder: Decoder): CustomBannerConfig {
        // Bit mask of the elements present in the input
        var seenFields: Int = 0
        var analytics: String? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var title: String? = null
        var subtitle: String? = null
        var url: String? = null
        var urlText: String? = null
        var isPermanent: Boolean? = null
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // The format chooses sequential mode; every element is then read once in index order, so
        // all eight bits end up set, giving a mask of 255.
        if (input.decodeSequentially()) {
            analytics = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, analytics)
            seenFields = seenFields or 1
            textColor = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, textColor)
            seenFields = seenFields or 2
            backgroundColor = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, backgroundColor)
            seenFields = seenFields or 4
            title = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, title)
            seenFields = seenFields or 8
            subtitle = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, subtitle)
            seenFields = seenFields or 16
            url = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, url)
            seenFields = seenFields or 32
            urlText = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, urlText)
            seenFields = seenFields or 64
            isPermanent = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, isPermanent)
            seenFields = seenFields or 128
        } else {
            // Otherwise elements arrive in input order and may be missing; for input with only
            // title and url, the loop sets bits 8 and 32, leaving seenFields at 40 and the other
            // fields null.
            while (true) {
                val index: Int = input.decodeElementIndex(descriptor)
                // -1 is CompositeDecoder.DECODE_DONE, returned once the structure has no more
                // elements.
                if (index == -1) {
                    break
                }
                // Any index outside 0..7 throws SerializationException.
                when (index) {
                    0 -> run {
                        analytics = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, analytics)
                        seenFields = seenFields or 1
                    }
                    1 -> run {
                        textColor = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, textColor)
                        seenFields = seenFields or 2
                    }
                    2 -> run {
                        backgroundColor = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, backgroundColor)
                        seenFields = seenFields or 4
                    }
                    3 -> run {
                        title = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, title)
                        seenFields = seenFields or 8
                    }
                    4 -> run {
                        subtitle = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, subtitle)
                        seenFields = seenFields or 16
                    }
                    5 -> run {
                        url = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, url)
                        seenFields = seenFields or 32
                    }
                    6 -> run {
                        urlText = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, urlText)
                        seenFields = seenFields or 64
                    }
                    7 -> run {
                        isPermanent = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, isPermanent)
                        seenFields = seenFields or 128
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // endStructure must follow the last element so the decoder can finish the structure before
        // the result is built.
        input.endStructure(descriptor)
        // The mask goes first, ahead of the eight values, which follow in descriptor order.
        return CustomBannerConfig(seenFields, analytics, textColor, backgroundColor, title, subtitle, url, urlText, isPermanent)
    }

    // Each element is written only when the format asks for defaults or the value passes its test.
    // With defaults not requested, a config whose fields are all null encodes just isPermanent, as
    // null.
    public override fun serialize(encoder: Encoder, value: CustomBannerConfig) {
        val desc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        // String elements are omitted when null unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 0) || value.analytics != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer, value.analytics)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.textColor != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer, value.textColor)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.backgroundColor != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.backgroundColor)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.title != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer, value.title)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.subtitle != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer, value.subtitle)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.url != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.url)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.urlText != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer, value.urlText)
        }
        // Unlike the string elements, isPermanent is skipped only when it is true; false and null
        // are both written.
        if (output.shouldEncodeElementDefault(desc, 7) || value.isPermanent != true) {
            output.encodeNullableSerializableElement(desc, 7, BooleanSerializer, value.isPermanent)
        }
        output.endStructure(desc)
    }
}
