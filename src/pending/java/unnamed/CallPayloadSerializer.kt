/*
 * Converts MissedCallNotification to and from any kotlinx.serialization format as a structure
 * named call with 13 indexed elements. The descriptor fixes each element's name, index and
 * optionality. childSerializers gives the serializer for each index in the same order, and
 * deserialize and serialize both walk those indexes. Decoding records each element it reads as a
 * bit in a mask and hands that mask to the MissedCallNotification constructor together with the
 * values. Encoding writes every required element and skips the five optional ones while they hold
 * their default, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * As an object it keeps no per-call state, so every serialize and deserialize call works only on
 * its own locals.
 */
object CallPayloadSerializer : GeneratedSerializer<MissedCallNotification> {
    /**
     * The count 13 must equal the number of addElement calls. Call order assigns indexes 0 to 12,
     * and the Boolean marks an element optional, so only title, directNumberId, phoneNumberId,
     * spamLikely and pushTraceId may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("call", this, 13).apply {
        addElement("action", false)
        addElement("notificationId", false)
        addElement("silent", false)
        addElement("title", true)
        addElement("activityId", false)
        addElement("conversationId", false)
        addElement("directNumberId", true)
        addElement("from", false)
        addElement("to", false)
        addElement("media", false)
        addElement("phoneNumberId", true)
        addElement("spamLikely", true)
        addElement("pushTraceId", true)
    }

    /**
     * Returns one serializer per descriptor index in descriptor order, so entry 3 pairs with title
     * and entry 9 with media. Nullable wrappers sit exactly at the indexes whose properties accept
     * null: 3, 6, 10, 11 and 12.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullStringSerializer = StringSerializer.nullable
        // Index 9 comes from MissedCallNotification.childSerializers rather than being built here,
        // and deserialize and serialize read the same entry, so media uses one serializer
        // everywhere.
        val childSerializers = MissedCallNotification.childSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            TitleResolutionInfoSerializer.nullable,
            StringSerializer,
            StringSerializer,
            nullStringSerializer,
            StringSerializer,
            StringSerializer,
            childSerializers[9].value,
            nullStringSerializer,
            BooleanSerializer.nullable,
            nullStringSerializer,
        )
    }

    /**
     * Elements are read into nullable locals, and the object is built only after endStructure, so
     * a failure while reading produces no MissedCallNotification.
     */
    override fun deserialize(decoder: Decoder): MissedCallNotification {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        val childSerializers = MissedCallNotification.childSerializers
        var media: List<MissedCallNotification.Media>? = null
        var notificationId: String? = null
        var title: TitleResolutionInfo? = null
        var activityId: String? = null
        var conversationId: String? = null
        var phoneNumberId: String? = null
        var pushTraceId: String? = null
        var spamLikely: Boolean? = null
        // Bit i is set when element i is read; for example, reading only action, silent and media
        // sets bits worth 1, 4 and 512, giving a mask of 517.
        var seenMask0 = 0
        var action: String? = null
        // Being a primitive local, silent stays false when the element is missing, while every
        // absent String, Boolean or list local stays null.
        var silent = false
        var directNumberId: String? = null
        var from: String? = null
        var to: String? = null
        // In sequential mode every element arrives in index order with no index lookups, so each
        // one is decoded once, with no previous value.
        if (beginStructure.decodeSequentially()) {
            action = beginStructure.decodeStringElement(descriptor2, 0)
            notificationId = beginStructure.decodeStringElement(descriptor2, 1)
            silent = beginStructure.decodeBooleanElement(descriptor2, 2)
            title = beginStructure.decodeNullableSerializableElement(descriptor2, 3, TitleResolutionInfoSerializer, null)
            activityId = beginStructure.decodeStringElement(descriptor2, 4)
            conversationId = beginStructure.decodeStringElement(descriptor2, 5)
            directNumberId = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer, null)
            from = beginStructure.decodeStringElement(descriptor2, 7)
            to = beginStructure.decodeStringElement(descriptor2, 8)
            media = beginStructure.decodeSerializableElement(
                descriptor2,
                9,
                childSerializers[9].value as DeserializationStrategy<List<MissedCallNotification.Media>>,
                null
            )
            phoneNumberId = beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer, null)
            spamLikely = beginStructure.decodeNullableSerializableElement(descriptor2, 11, BooleanSerializer, null)
            pushTraceId = beginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer, null)
            // All thirteen elements were read, so every bit from 0 to 12 is set: 2^13 minus 1 =
            // 8191.
            seenMask0 = 8191
        } else {
            var continueDecoding = true
            while (continueDecoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
                // remain, which ends the loop. Elements may arrive in any order or not at all, and
                // any other index, such as 13, throws UnknownFieldException.
                when (decodeElementIndex) {
                    -1 -> continueDecoding = false
                    0 -> {
                        seenMask0 = seenMask0 or 1
                        action = beginStructure.decodeStringElement(descriptor2, 0)
                    }
                    1 -> {
                        seenMask0 = seenMask0 or 2
                        notificationId = beginStructure.decodeStringElement(descriptor2, 1)
                    }
                    2 -> {
                        seenMask0 = seenMask0 or 4
                        silent = beginStructure.decodeBooleanElement(descriptor2, 2)
                    }
                    3 -> {
                        seenMask0 = seenMask0 or 8
                        // The value decoded so far is passed as previousValue, so a repeated key
                        // gives the serializer the earlier result instead of null.
                        title = beginStructure.decodeNullableSerializableElement(
                            descriptor2,
                            3,
                            TitleResolutionInfoSerializer,
                            title
                        )
                    }
                    4 -> {
                        seenMask0 = seenMask0 or 16
                        activityId = beginStructure.decodeStringElement(descriptor2, 4)
                    }
                    5 -> {
                        seenMask0 = seenMask0 or 32
                        conversationId = beginStructure.decodeStringElement(descriptor2, 5)
                    }
                    6 -> {
                        seenMask0 = seenMask0 or 64
                        directNumberId =
                            beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer, directNumberId)
                    }
                    7 -> {
                        seenMask0 = seenMask0 or 128
                        from = beginStructure.decodeStringElement(descriptor2, 7)
                    }
                    8 -> {
                        seenMask0 = seenMask0 or 256
                        to = beginStructure.decodeStringElement(descriptor2, 8)
                    }
                    9 -> {
                        seenMask0 = seenMask0 or 512
                        media = beginStructure.decodeSerializableElement(
                            descriptor2,
                            9,
                            childSerializers[9].value as DeserializationStrategy<List<MissedCallNotification.Media>>,
                            media
                        )
                    }
                    10 -> {
                        seenMask0 = seenMask0 or 1024
                        phoneNumberId = beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer, phoneNumberId)
                    }
                    11 -> {
                        seenMask0 = seenMask0 or 2048
                        spamLikely = beginStructure.decodeNullableSerializableElement(descriptor2, 11, BooleanSerializer, spamLikely)
                    }
                    12 -> {
                        seenMask0 = seenMask0 or 4096
                        pushTraceId = beginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer, pushTraceId)
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Must run after the last element and before the result is built; it closes the structure
        // opened by beginStructure.
        beginStructure.endStructure(descriptor2)

        // The mask goes first so the constructor receives which indexes were present, alongside
        // the values, including nulls for elements never read.
        return MissedCallNotification(
            seenMask0,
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
            spamLikely,
            pushTraceId
        )
    }

    /**
     * Writes elements in index order: required elements unconditionally, optional ones only under
     * the checks below.
     */
    override fun serialize(encoder: Encoder, value: MissedCallNotification) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val childSerializers = MissedCallNotification.childSerializers

        beginStructure.run {
            encodeStringElement(descriptor2, 0, value.action)
            encodeStringElement(descriptor2, 1, value.notificationId)
            encodeBooleanElement(descriptor2, 2, value.silent)
            // shouldEncodeElementDefault lets the format force defaults out; otherwise title is
            // written only when non-null, and the same rule holds at indexes 6, 10 and 12.
            if (shouldEncodeElementDefault(descriptor2, 3) || value.title != null) {
                encodeNullableSerializableElement(descriptor2, 3, TitleResolutionInfoSerializer, value.title)
            }
            encodeStringElement(descriptor2, 4, value.activityId)
            encodeStringElement(descriptor2, 5, value.conversationId)
            if (shouldEncodeElementDefault(descriptor2, 6) || value.directNumberId != null) {
                encodeNullableSerializableElement(descriptor2, 6, StringSerializer, value.directNumberId)
            }
            encodeStringElement(descriptor2, 7, value.from)
            encodeStringElement(descriptor2, 8, value.to)
            // Reuses the index 9 entry from childSerializers so that encoding and decoding of
            // media agree.
            encodeSerializableElement(
                descriptor2,
                9,
                childSerializers[9].value as SerializationStrategy<List<MissedCallNotification.Media>>,
                value.media
            )
            if (shouldEncodeElementDefault(descriptor2, 10) || value.phoneNumberId != null) {
                encodeNullableSerializableElement(descriptor2, 10, StringSerializer, value.phoneNumberId)
            }
            // Unlike the other optional elements, this compares with false. A null spamLikely is
            // therefore written as an explicit null, while false is skipped unless the format asks
            // for defaults.
            if (shouldEncodeElementDefault(descriptor2, 11) || value.spamLikely != false) {
                encodeNullableSerializableElement(descriptor2, 11, BooleanSerializer, value.spamLikely)
            }
            if (shouldEncodeElementDefault(descriptor2, 12) || value.pushTraceId != null) {
                encodeNullableSerializableElement(descriptor2, 12, StringSerializer, value.pushTraceId)
            }
        }

        // Pairs with the beginStructure call at the top; each opened structure needs this closing
        // call.
        beginStructure.endStructure(descriptor2)

    }
}
