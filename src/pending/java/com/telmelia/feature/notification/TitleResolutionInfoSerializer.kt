/*
 * Converts a TitleResolutionInfo to and from a two-element structure for any kotlinx.serialization
 * format: a string "value" and a map of string keys to TitleToken under "tokens". The descriptor
 * fixes the element names and their indices 0 and 1. childSerializers, deserialize and serialize
 * all address elements by those same indices, so the three must change together. Reading fills
 * locals and a bit mask, then builds the object in a single constructor call. Writing emits both
 * elements in index order between beginStructure and endStructure.
 */
package com.telmelia.feature.notification

import bg.TitleResolutionInfo
import bg.TitleToken
import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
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
public object `TitleResolutionInfo$$serializer` : GeneratedSerializer<TitleResolutionInfo> {
    /**
     * Both elements are added with isOptional false, so neither is marked as having a default to
     * fall back on when absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.feature.notification.TitleResolutionInfo",
        this,
        2,
    ).apply {
        addElement("value", false)
        addElement("tokens", false)
    }

    /**
     * Entries follow the descriptor indices. Element 0 uses the built-in string serializer, and
     * element 1 takes slot 1 of TitleResolutionInfo.serializers, the same serializer that
     * deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            TitleResolutionInfo.serializers[1],
        )
    }

    /**
     * Nothing is built until decodeStructure returns, so a failed read throws before any
     * TitleResolutionInfo exists.
     */
    public override fun deserialize(decoder: Decoder): TitleResolutionInfo {
        val descriptor: SerialDescriptor = this.descriptor
        val serializers = TitleResolutionInfo.serializers

        // Bit mask of the elements that were read, checked by the constructor
        var localEncodeDefaultFlags0 = 0

        var value: String? = null
        var tokens: Map<String, TitleToken>? = null

        decoder.decodeStructure(descriptor) {
            // Formats that report sequential decoding skip the index lookup and read element 0,
            // then element 1, directly.
            if (decodeSequentially()) {
                value = decodeStringElement(
                    descriptor = descriptor,
                    index = 0,
                )
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 1

                tokens = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = serializers[1],
                ) as Map<String, TitleToken>
                // After both reads the mask is 1 or 2, that is 3.
                localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 2
            } else {
                var index: Int
                // Otherwise elements may arrive in any order. Each decodeElementIndex call names
                // the next one until DECODE_DONE, and an index other than 0 or 1 ends decoding
                // with UnknownFieldException.
                loop@ do {
                    index = decodeElementIndex(descriptor = descriptor)
                    when (index) {
                        0 -> {
                            value = decodeStringElement(
                                descriptor = descriptor,
                                index = 0,
                            )
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 1
                        }

                        1 -> {
                            // If "tokens" appears more than once, the earlier map goes in as
                            // previousValue, so the decoder can merge with it or replace it.
                            tokens = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = serializers[1],
                                previousValue = tokens,
                            ) as Map<String, TitleToken>
                            localEncodeDefaultFlags0 = localEncodeDefaultFlags0 or 2
                        }

                        CompositeDecoder.DECODE_DONE -> break@loop

                        else -> throw UnknownFieldException(index)
                    }
                } while (true)
            }
        }

        // An element that never appeared leaves its variable null and its bit clear; for example,
        // reading only "value" gives mask 1. The values and mask are passed to the constructor as
        // they are.
        return TitleResolutionInfo(
            value,
            localEncodeDefaultFlags0,
            tokens,
        )
    }

    public override fun serialize(encoder: Encoder, value: TitleResolutionInfo) {
        val descriptor: SerialDescriptor = this.descriptor
        val serializers = TitleResolutionInfo.serializers
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.value,
        )
        // Both elements are written on every call, with no default check, and the cast matches the
        // slot 1 serializer to the map property.
        output.encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = serializers[1] as SerializationStrategy<Map<String, TitleToken>>,
            value = value.tokens,
        )
        // endStructure must follow the last element so the format can close the structure opened
        // by beginStructure.
        output.endStructure(descriptor)
    }
}
