/*
 * Converts NotificationMessage to and from kotlinx.serialization formats under the serial name
 * "message", with thirteen elements whose index order is shared by the descriptor,
 * childSerializers, deserialize and serialize. Decoding reads either straight through, when the
 * decoder promises every element in order, or by asking for element indices until done, and it
 * records each element seen as one bit in a mask that is passed to NotificationMessage's
 * constructor with the values. Encoding always writes the required elements and writes the five
 * optional ones only when they differ from their default or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * kotlinx.serialization's internal API.
 */
@OptIn(InternalSerializationApi::class)
object MessageSerializer : GeneratedSerializer<NotificationMessage> {
    /**
     * Element names and positions here define the indices 0 to 12 used everywhere below; the true
     * flag marks title, directNumberId, phoneNumberId, spamLikely and pushTraceId as optional, so
     * input may omit them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("message", this, 13).apply {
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
     * One serializer per element in descriptor order; nullable elements get .nullable wrappers,
     * and media reuses the serializer at index 9 of NotificationMessage.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = NotificationMessage.childSerializers
        return arrayOf(String.serializer(), String.serializer(), Boolean.serializer(), TitleResolutionInfoSerializer.nullable, String.serializer(), String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), kSerializerArr[9].value, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): NotificationMessage {
        val decoder1 = decoder.beginStructure(descriptor)
        val kSerializerArr = NotificationMessage.childSerializers
        // True only for formats that guarantee all elements arrive in declaration order, which
        // allows the index-free branch.
        val decodeSequentially = decoder1.decodeSequentially()
        var action: String? = null
        var notificationId: String? = null
        // A primitive local starts at false; the mask, not this value, tells whether silent was
        // present.
        var silent = false
        var title: TitleResolutionInfo? = null
        var activityId: String? = null
        var conversationId: String? = null
        var directNumberId: String? = null
        var from: String? = null
        var to: String? = null
        var media: List<*>? = null
        var phoneNumberId: String? = null
        var spamLikely: Boolean? = null
        var pushTraceId: String? = null
        // Bit n is set when element n was decoded; the constructor receives this mask.
        val i: Int
        if (decodeSequentially) {
            action = decoder1.decodeStringElement(descriptor, 0)
            notificationId = decoder1.decodeStringElement(descriptor, 1)
            silent = decoder1.decodeBooleanElement(descriptor, 2)
            // Null previous value, since sequential decoding visits each element once.
            title = decoder1.decodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer, null)
            activityId = decoder1.decodeStringElement(descriptor, 4)
            conversationId = decoder1.decodeStringElement(descriptor, 5)
            directNumberId = decoder1.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            from = decoder1.decodeStringElement(descriptor, 7)
            to = decoder1.decodeStringElement(descriptor, 8)
            // The shared media serializer is cast to a List deserializer so its result fits the
            // media local.
            media = decoder1.decodeSerializableElement(descriptor, 9, (kSerializerArr[9].value as DeserializationStrategy<List<*>>), null)
            phoneNumberId = decoder1.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            spamLikely = decoder1.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), null)
            pushTraceId = decoder1.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            // All 13 bits set: 2^13 - 1 = 8191, because the sequential branch reads every element.
            i = 8191
        } else {
            var i2 = 0
            var z = true
            while (z) {
                // Returns the next element index present in the input, or -1 when the structure
                // has no more.
                val decodeElementIndex = decoder1.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> z = false
                    0 -> {
                        // Each case sets bit 1 shl index: index 0 gives 1, index 9 gives 512.
                        // Input with only action and to ends with mask 1 or 256 = 257.
                        i2 = i2 or 1
                        action = decoder1.decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        i2 = i2 or 2
                        notificationId = decoder1.decodeStringElement(descriptor, 1)
                    }
                    2 -> {
                        i2 = i2 or 4
                        silent = decoder1.decodeBooleanElement(descriptor, 2)
                    }
                    3 -> {
                        i2 = i2 or 8
                        // The value decoded so far is passed as previous, so a repeated key is
                        // decoded with the earlier value available and its result replaces it.
                        title = decoder1.decodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer, title)
                    }
                    4 -> {
                        i2 = i2 or 16
                        activityId = decoder1.decodeStringElement(descriptor, 4)
                    }
                    5 -> {
                        i2 = i2 or 32
                        conversationId = decoder1.decodeStringElement(descriptor, 5)
                    }
                    6 -> {
                        i2 = i2 or 64
                        directNumberId = decoder1.decodeNullableSerializableElement(descriptor, 6, String.serializer(), directNumberId)
                    }
                    7 -> {
                        i2 = i2 or 128
                        from = decoder1.decodeStringElement(descriptor, 7)
                    }
                    8 -> {
                        i2 = i2 or 256
                        to = decoder1.decodeStringElement(descriptor, 8)
                    }
                    9 -> {
                        i2 = i2 or 512
                        media = decoder1.decodeSerializableElement(descriptor, 9, (kSerializerArr[9].value as DeserializationStrategy<List<*>>), media)
                    }
                    10 -> {
                        i2 = i2 or 1024
                        phoneNumberId = decoder1.decodeNullableSerializableElement(descriptor, 10, String.serializer(), phoneNumberId)
                    }
                    11 -> {
                        i2 = i2 or 2048
                        spamLikely = decoder1.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), spamLikely)
                    }
                    12 -> {
                        i2 = i2 or 4096
                        pushTraceId = decoder1.decodeNullableSerializableElement(descriptor, 12, String.serializer(), pushTraceId)
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            i = i2
        }
        // Must follow the last element read so the decoder can finish this structure.
        decoder1.endStructure(descriptor)
        // Elements never read stay null, or false for silent, and the mask tells the constructor
        // which ones were absent.
        return NotificationMessage(i, action, notificationId, silent, title, activityId, conversationId, directNumberId, from, to, media, phoneNumberId, spamLikely, pushTraceId)
    }

    override fun serialize(encoder: Encoder, obj: NotificationMessage) {
        // Elements are written in index order between beginStructure and endStructure.
        val encoder1 = encoder.beginStructure(descriptor)
        val kSerializerArr = NotificationMessage.childSerializers
        // Optional fields are read into locals once so each null check and write sees the same
        // value.
        val pushTraceId = obj.pushTraceId
        val spamLikely = obj.spamLikely
        val phoneNumberId = obj.phoneNumberId
        val directNumberId = obj.directNumberId
        val title = obj.title
        encoder1.encodeStringElement(descriptor, 0, obj.action)
        encoder1.encodeStringElement(descriptor, 1, obj.notificationId)
        encoder1.encodeBooleanElement(descriptor, 2, obj.silent)
        // Optional element: skipped when null unless the encoder is set to encode defaults.
        if (encoder1.shouldEncodeElementDefault(descriptor, 3) || title != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer, title)
        }
        encoder1.encodeStringElement(descriptor, 4, obj.activityId)
        encoder1.encodeStringElement(descriptor, 5, obj.conversationId)
        if (encoder1.shouldEncodeElementDefault(descriptor, 6) || directNumberId != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 6, String.serializer(), directNumberId)
        }
        encoder1.encodeStringElement(descriptor, 7, obj.from)
        encoder1.encodeStringElement(descriptor, 8, obj.to)
        // media is required and always written, with the shared serializer cast to a List
        // serializer.
        encoder1.encodeSerializableElement(descriptor, 9, (kSerializerArr[9].value as SerializationStrategy<List<*>>), obj.media)
        if (encoder1.shouldEncodeElementDefault(descriptor, 10) || phoneNumberId != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 10, String.serializer(), phoneNumberId)
        }
        // Unlike the others, spamLikely is skipped only when false; a null value is still written
        // as null.
        if (encoder1.shouldEncodeElementDefault(descriptor, 11) || spamLikely != false) {
            encoder1.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), spamLikely)
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 12) || pushTraceId != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 12, String.serializer(), pushTraceId)
        }
        encoder1.endStructure(descriptor)
    }
}
