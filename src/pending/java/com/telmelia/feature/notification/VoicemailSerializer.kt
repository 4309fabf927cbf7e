/*
 * Converts a Voicemail, under the serial name "voicemail", to and from an eleven-element structure
 * for any kotlinx.serialization format. Eight elements are required, while "title",
 * "directNumberId" and "phoneNumberId" are marked optional and are nullable. The descriptor,
 * childSerializers, deserialize and serialize all refer to elements by index 0 to 10, so adding or
 * reordering a field means editing each of them in step. Deserialize gathers values and a bit mask
 * in locals and builds the Voicemail in one constructor call. Serialize writes the required
 * elements unconditionally and skips a null optional one unless the format asks for defaults.
 * "title" is nested through the TitleResolutionInfo serializer.
 */
package com.telmelia.feature.notification

import bg.TitleResolutionInfo
import bg.Voicemail
import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "UNCHECKED_CAST",
)
@OptIn(InternalSerializationApi::class)
@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
public object `Voicemail$$serializer` : GeneratedSerializer<Voicemail> {
    /**
     * The serial name is the plain "voicemail", and this is the string formats use wherever they
     * record this type's name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "voicemail",
        this,
        11,
    ).apply {
        // Element order here sets each index and its mask bit, whose value is 1 shl index; for
        // example, "directNumberId" at index 6 owns bit 64.
        addElement("action", false)
        addElement("notificationId", false)
        addElement("silent", false)
        // The true flag marks "title" optional, as it does "directNumberId" and "phoneNumberId".
        // Only these three have a default check in serialize.
        addElement("title", true)
        addElement("activityId", false)
        addElement("conversationId", false)
        addElement("directNumberId", true)
        addElement("from", false)
        addElement("to", false)
        addElement("media", false)
        addElement("phoneNumberId", true)
    }

    /**
     * Order must match the descriptor. The three optional elements use nullable wrappers, and
     * media takes slot 9 of Voicemail.serializers, the same serializer that is cast to
     * List<String> in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            `TitleResolutionInfo$$serializer`.nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Voicemail.serializers[9],
            String.serializer().nullable,
        )
    }

    /**
     * Reads into nullable locals so that a missing element can be told apart, then builds the
     * Voicemail once at the end. The decodeStructure block opens and closes the structure around
     * all the reads.
     */
    public override fun deserialize(decoder: Decoder): Voicemail {
        val descriptor: SerialDescriptor = this.descriptor
        val serializers = Voicemail.serializers

        // Bit mask of the elements that were read, checked by the constructor
        var localEncodeDefaultFlags0 = 0

        var action: String? = null
        var notificationId: String? = null
        // silent is a non-null Boolean starting at false, so a false after decoding does not show
        // whether the element was read; only bit 4 does.
        var silent = false
        var title: TitleResolutionInfo? = null
        var activityId: String? = null
        var conversationId: String? = null
        var directNumberId: String? = null
        var from: String? = null
        var to: String? = null
        var media: List<String>? = null
        var phoneNumberId: String? = null

        decoder.decodeStructure(descriptor) {
            // In sequential mode all eleven elements are read in declared order, including the
            // optional ones, which come through decodeNullableSerializableElement and may be null.
            if (decodeSequentially()) {
                action = decodeStringElement(
                    descriptor = descriptor,
                    index = 0,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 1

                notificationId = decodeStringElement(
                    descriptor = descriptor,
                    index = 1,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 2

                silent = decodeBooleanElement(
                    descriptor = descriptor,
                    index = 2,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 4

                // A null "title" in the input leaves title null but still sets bit 8, so the mask
                // records that the element was present.
                title = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    deserializer = `TitleResolutionInfo$$serializer`,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 8

                activityId = decodeStringElement(
                    descriptor = descriptor,
                    index = 4,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 16

                conversationId = decodeStringElement(
                    descriptor = descriptor,
                    index = 5,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 32

                directNumberId = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 6,
                    deserializer = String.serializer(),
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 64

                from = decodeStringElement(
                    descriptor = descriptor,
                    index = 7,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 128

                to = decodeStringElement(
                    descriptor = descriptor,
                    index = 8,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 256

                media = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 9,
                    deserializer = serializers[9],
                ) as List<String>
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 512

                phoneNumberId = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 10,
                    deserializer = String.serializer(),
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 1024
            } else {
                var index: Int
                // Elements may come in any order or be missing. Each index selects one branch, and
                // any index other than 0 to 10 or DECODE_DONE throws UnknownFieldException.
                loop@ do {
                    index = decodeElementIndex(descriptor = descriptor)
                    when (index) {
                        0 -> {
                            action = decodeStringElement(
                                descriptor = descriptor,
                                index = 0,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 1
                        }

                        1 -> {
                            notificationId = decodeStringElement(
                                descriptor = descriptor,
                                index = 1,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 2
                        }

                        2 -> {
                            silent = decodeBooleanElement(
                                descriptor = descriptor,
                                index = 2,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 4
                        }

                        3 -> {
                            // Passing previousValue lets a repeated element be combined with the
                            // value already read, as the format decides.
                            title = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 3,
                                deserializer = `TitleResolutionInfo$$serializer`,
                                previousValue = title,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 8
                        }

                        4 -> {
                            activityId = decodeStringElement(
                                descriptor = descriptor,
                                index = 4,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 16
                        }

                        5 -> {
                            conversationId = decodeStringElement(
                                descriptor = descriptor,
                                index = 5,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 32
                        }

                        6 -> {
                            directNumberId = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 6,
                                deserializer = String.serializer(),
                                previousValue = directNumberId,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 64
                        }

                        7 -> {
                            from = decodeStringElement(
                                descriptor = descriptor,
                                index = 7,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 128
                        }

                        8 -> {
                            to = decodeStringElement(
                                descriptor = descriptor,
                                index = 8,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 256
                        }

                        9 -> {
                            // For a repeated "media" the earlier list is handed back, so a format
                            // that merges collections may extend it rather than replace it.
                            media = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 9,
                                deserializer = serializers[9],
                                previousValue = media,
                            ) as List<String>
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 512
                        }

                        10 -> {
                            phoneNumberId = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 10,
                                deserializer = String.serializer(),
                                previousValue = phoneNumberId,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 1024
                        }

                        // DECODE_DONE ends the loop; elements never seen keep their null or false
                        // and their bit clear.
                        CompositeDecoder.DECODE_DONE -> break@loop

                        else -> throw UnknownFieldException(index)
                    }
                } while (true)
            }
        }

        // The mask goes first here, before the fields in index order. With all elements read it is
        // 2047, and with only the three optional ones missing it is 2047 minus 8, 64 and 1024,
        // that is 951.
        return Voicemail(
            localEncodeDefaultFlags0,
            action,
            notificationId,
            silent,
            title,
            activityId,
            conversationId,
            directNumberId,
            from,
            to,
            media,
            phoneNumberId,
        )
    }

    public override fun serialize(encoder: Encoder, value: Voicemail) {
        val descriptor: SerialDescriptor = this.descriptor
        val serializers = Voicemail.serializers
        val output = encoder.beginStructure(descriptor)
        // The required elements are written on every call, with no default check.
        output.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.action,
        )
        output.encodeStringElement(
            descriptor = descriptor,
            index = 1,
            value = value.notificationId,
        )
        output.encodeBooleanElement(
            descriptor = descriptor,
            index = 2,
            value = value.silent,
        )
        // A null "title" is skipped unless the format asks for defaults through
        // shouldEncodeElementDefault, while a non-null title is always written.
        if ((output.shouldEncodeElementDefault(descriptor = descriptor, index = 3) || value.title != null)) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = `TitleResolutionInfo$$serializer`,
                value = value.title,
            )
        }
        output.encodeStringElement(
            descriptor = descriptor,
            index = 4,
            value = value.activityId,
        )
        output.encodeStringElement(
            descriptor = descriptor,
            index = 5,
            value = value.conversationId,
        )
        // Same rule as "title": a null directNumberId is left out of the output unless the format
        // encodes defaults, and decoding that output then leaves it null with bit 64 clear.
        if ((
                output.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 6,
                ) || value.directNumberId !=
                    null
                )
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = String.serializer(),
                value = value.directNumberId,
            )
        }
        output.encodeStringElement(
            descriptor = descriptor,
            index = 7,
            value = value.from,
        )
        output.encodeStringElement(
            descriptor = descriptor,
            index = 8,
            value = value.to,
        )
        // media is required, so even an empty list is written; the cast matches the slot 9
        // serializer to the List<String> property.
        output.encodeSerializableElement(
            descriptor = descriptor,
            index = 9,
            serializer = serializers[9] as SerializationStrategy<List<String>>,
            value = value.media,
        )
        // "phoneNumberId" follows the same null-skip rule, with index 10 and bit 1024.
        if ((
                output.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 10,
                ) || value.phoneNumberId !=
                    null
                )
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = String.serializer(),
                value = value.phoneNumberId,
            )
        }
        // endStructure closes the structure opened by beginStructure and must come after the last
        // element.
        output.endStructure(descriptor)
    }
}
