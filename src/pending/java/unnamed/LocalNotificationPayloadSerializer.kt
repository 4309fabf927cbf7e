/*
 * Converts a LocalNotificationPayload to and from kotlinx.serialization's structured form through
 * one six-element descriptor whose index order childSerializers, deserialize and serialize all
 * share. Decoding reads the six elements in order when the decoder allows sequential reading;
 * otherwise it loops over element indices and records each one met in a bit mask passed to the
 * payload constructor. Encoding leaves out optional elements whose value matches the one its check
 * compares against, unless the encoder asks for defaults, and always writes type. The type
 * serializer comes from index 4 of the payload's lazySerializers.
 */
package unnamed

import com.telmelia.models.notification.LocalNotificationType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Stateless singleton; the descriptor is built once and receives this serializer so it can reach
 * childSerializers for its elements.
 */
object LocalNotificationPayloadSerializer : GeneratedSerializer<LocalNotificationPayload> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.feature.notification.LocalNotificationPayload",
        this,
        6
    ).apply {
        // Element indices follow the order of these calls, 0 for action through 5 for
        // notificationId; the flag marks whether the element may be absent, and only type is
        // required.
        addElement("action", true)
        addElement("silent", true)
        addElement("title", true)
        addElement("pushTraceId", true)
        addElement("type", false)
        addElement("notificationId", true)
    }

    /**
     * Must stay in descriptor index order, or an element would be paired with another element's
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = LocalNotificationPayload.lazySerializers
        return arrayOf(
            StringSerializer, BooleanSerializer,
            TitleResolutionInfoSerializer.nullable,
            StringSerializer.nullable,
            lazySerializers[4].value,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): LocalNotificationPayload {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = LocalNotificationPayload.lazySerializers
        // Sequential decoding is only reported by formats that deliver every element in index
        // order, so no index loop or presence tracking is needed.
        if (compositeDecoder.decodeSequentially()) {
            val action = compositeDecoder.decodeStringElement(descriptor, 0)
            val silent = compositeDecoder.decodeBooleanElement(descriptor, 1)
            val title = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                TitleResolutionInfoSerializer,
                null
            )
            val pushTraceId = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                null
            )
            // The cast only narrows the static type; it relies on lazySerializers[4] holding the
            // LocalNotificationType serializer.
            val type = compositeDecoder.decodeSerializableElement(
                descriptor,
                4,
                lazySerializers[4].value as DeserializationStrategy<LocalNotificationType>,
                null
            )
            val notificationId = compositeDecoder.decodeStringElement(descriptor, 5)
            // The mask 63 below is 1+2+4+8+16+32, one bit per element.
            compositeDecoder.endStructure(descriptor)
            // All six elements were read
            return LocalNotificationPayload(
                63,
                action,
                silent,
                title,
                pushTraceId,
                type,
                notificationId
            )
        } else {
            // Elements that never appear keep these placeholders: null for the object fields,
            // false for silent.
            var type: LocalNotificationType? = null
            var notificationId: String? = null
            var action: String? = null
            var title: TitleResolutionInfo? = null
            var silent = false
            var decoding = true
            var pushTraceId: String? = null
            // Bit i is set once element i is decoded, so input holding only silent and type yields
            // 2 or 16 = 18.
            var seen = 0
            while (decoding) {
                // Indices arrive in whatever order the input holds; -1 ends the loop once the
                // structure is exhausted.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        decoding = false
                    }
                    0 -> {
                        action = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        silent = compositeDecoder.decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The current value is passed as the previous value, so a repeated element
                        // is decoded with the earlier result at hand.
                        title =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                TitleResolutionInfoSerializer,
                                title
                            )
                        seen = seen or 4
                    }
                    3 -> {
                        pushTraceId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            pushTraceId
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        type = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            4,
                            lazySerializers[4].value as DeserializationStrategy<LocalNotificationType>,
                            type
                        )
                        seen = seen or 16
                    }
                    5 -> {
                        notificationId = compositeDecoder.decodeStringElement(descriptor, 5)
                        seen = seen or 32
                    }
                    else -> {
                        // Any index outside 0 to 5 goes to CompositeAdapter.throwUnknownField
                        // instead of being skipped.
                        CompositeAdapter.throwUnknownField(elementIndex)
                    }
                }
            }
            // Runs only after -1, when every present element has been consumed.
            compositeDecoder.endStructure(descriptor)
            return LocalNotificationPayload(
                seen,
                action,
                silent,
                title,
                pushTraceId,
                type,
                notificationId
            )
        }
    }

    override fun serialize(encoder: Encoder, value: LocalNotificationPayload) {
        val type = value.type
        val pushTraceId = value.pushTraceId
        val title = value.title
        val silent = value.silent
        val action = value.action
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = LocalNotificationPayload.lazySerializers
        // An optional element is written when the encoder encodes defaults or its value differs
        // from the one compared here; otherwise decoding sees it as absent.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || action != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, action)
        }
        // silent is written only when true, unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || silent) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, silent)
        }
        // title and pushTraceId are left out when null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, TitleResolutionInfoSerializer, title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || pushTraceId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, pushTraceId)
        }
        // type is required by the descriptor, so it is written unconditionally.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            4,
            (lazySerializers[4].value as SerializationStrategy<LocalNotificationType>),
            type
        )
        // An id equal to type.name is left out, so type must be read before this check.
        val notificationId = value.notificationId
        // The notification id defaults to the type's name
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || notificationId != type.name) {
            compositeEncoder.encodeStringElement(descriptor, 5, notificationId)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
