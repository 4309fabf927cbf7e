/*
 * Converts LogLevelConfigurationFeatureFlag to and from any kotlinx.serialization format as a
 * structure of five nullable Int elements. The descriptor built at init fixes the element names
 * and indexes, and deserialize, serialize and childSerializers all use those same indexes. When
 * decoding, the decoder either hands over the elements in fixed order or reports each index as it
 * meets it. The second path records which elements arrived in a bit mask, which goes to the
 * constructor together with the values. Encoding always writes all five elements, nulls included.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.telmelia.common.featureflag.flag


import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for LogLevelConfigurationFeatureFlag. It has five nullable Int elements; indexes 0..4 match bits
 * 1, 2, 4, 8 and 0x10 of the mask.
 */
public object `LogLevelConfigurationFeatureFlag$$serializer` : KSerializer<LogLevelConfigurationFeatureFlag> {
    override val descriptor: SerialDescriptor

    init {
        // All five elements share this one descriptor of a nullable Int, so a null level can be
        // written and read back as null.
        val nullableInt = Int.serializer().nullable.descriptor
        val pluginDescriptor = buildClassSerialDescriptor(
            "com.telmelia.common.featureflag.flag.LogLevelConfigurationFeatureFlag"
        ) {
        // The order of these element calls sets the indexes 0..4 that the decode and encode calls
        // below use, so reordering them changes which level maps to which mask bit.
        element("minimumRemoteLogLevel", nullableInt, isOptional = false)
        element("defaultContextLogLevel", nullableInt, isOptional = false)
        element("coroutineUseCaseLogLevel", nullableInt, isOptional = false)
        element("flowUseCaseLogLevel", nullableInt, isOptional = false)
        element("useCaseLogLevel", nullableInt, isOptional = false)
        }
        descriptor = pluginDescriptor
    }

    /**
     * Returns one nullable Int serializer per element, in the same index order as the descriptor.
     */
    fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        return arrayOf(
            intSerializer.nullable,
            intSerializer.nullable, intSerializer.nullable,
            intSerializer.nullable, intSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): LogLevelConfigurationFeatureFlag {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // True only when the format promises every element in index order, which lets the first
        // branch skip decodeElementIndex entirely.
        val sequential = composite.decodeSequentially()
        var minimumRemoteLogLevel: Int? = null
        var useCaseLogLevel: Int?
        // Bit mask of the elements that were present in the input
        var seen: Int
        var coroutineUseCaseLogLevel: Int?
        var defaultContextLogLevel: Int?
        var flowUseCaseLogLevel: Int?
        if (sequential) {
            val intSerializer = Int.serializer()
            minimumRemoteLogLevel = composite.decodeNullableSerializableElement(descriptor, 0, intSerializer, null)
            defaultContextLogLevel = composite.decodeNullableSerializableElement(descriptor, 1, intSerializer, null)
            coroutineUseCaseLogLevel = composite.decodeNullableSerializableElement(descriptor, 2, intSerializer, null)
            flowUseCaseLogLevel = composite.decodeNullableSerializableElement(descriptor, 3, intSerializer, null)
            useCaseLogLevel = composite.decodeNullableSerializableElement(descriptor, 4, intSerializer, null)
            // 31 is 1 or 2 or 4 or 8 or 0x10, which marks all five elements as present.
            seen = 31
        } else {
            var reading = true
            // Elements the decoder never reports stay null here and their bits stay clear. For
            // example, input holding only minimumRemoteLogLevel and flowUseCaseLogLevel ends with
            // seen = 1 or 8 = 9.
            seen = 0
            defaultContextLogLevel = null
            coroutineUseCaseLogLevel = null
            flowUseCaseLogLevel = null
            useCaseLogLevel = null
            while (reading) {
                // decodeElementIndex returns -1 when no elements remain. Otherwise it returns the
                // descriptor index of the next element, in whatever order the input holds them.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded again and the later value replaces the earlier one.
                        minimumRemoteLogLevel = composite.decodeNullableSerializableElement(
                            descriptor, 0, Int.serializer(), minimumRemoteLogLevel
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        defaultContextLogLevel = composite.decodeNullableSerializableElement(
                            descriptor, 1, Int.serializer(), defaultContextLogLevel
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        coroutineUseCaseLogLevel = composite.decodeNullableSerializableElement(
                            descriptor, 2, Int.serializer(), coroutineUseCaseLogLevel
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        flowUseCaseLogLevel = composite.decodeNullableSerializableElement(
                            descriptor, 3, Int.serializer(), flowUseCaseLogLevel
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        useCaseLogLevel = composite.decodeNullableSerializableElement(
                            descriptor, 4, Int.serializer(), useCaseLogLevel
                        )
                        seen = seen or 0x10
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // endStructure must follow the last element read on both paths, so the decoder can close
        // the structure before the object is built.
        composite.endStructure(descriptor)
        return LogLevelConfigurationFeatureFlag(
            seen, minimumRemoteLogLevel, defaultContextLogLevel, coroutineUseCaseLogLevel,
            flowUseCaseLogLevel, useCaseLogLevel
        )
    }

    override fun serialize(encoder: Encoder, value: LogLevelConfigurationFeatureFlag) {
        val descriptor = this.descriptor
        // Each level goes through the nullable encode call, so it is handed to the encoder even
        // when it is null.
        val composite = encoder.beginStructure(descriptor)
        val intSerializer = Int.serializer()
        composite.encodeNullableSerializableElement(descriptor, 0, intSerializer, value.minimumRemoteLogLevel)
        composite.encodeNullableSerializableElement(descriptor, 1, intSerializer, value.defaultContextLogLevel)
        composite.encodeNullableSerializableElement(descriptor, 2, intSerializer, value.coroutineUseCaseLogLevel)
        composite.encodeNullableSerializableElement(descriptor, 3, intSerializer, value.flowUseCaseLogLevel)
        composite.encodeNullableSerializableElement(descriptor, 4, intSerializer, value.useCaseLogLevel)
        composite.endStructure(descriptor)
    }
}
