/*
 * kotlinx.serialization strategy for Voicemail under the serial name voicemail, with 13 elements.
 * The descriptor fixes each element's index and optionality, and childSerializers supplies one
 * serializer per index in the same order. deserialize and serialize walk those same indices, so
 * all four places must change together when a field is added or moved. Decoding records which
 * elements it read in a bitmask that becomes the first argument of Voicemail's constructor.
 * Encoding skips optional elements that hold their omit value unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VoicemailSerializer : GeneratedSerializer<Voicemail> {
    /**
     * The second argument marks an element optional: title, directNumberId, phoneNumberId,
     * spamLikely and pushTraceId may be absent from input, and the other eight are marked
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("voicemail", this, 13).apply {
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
     * Entry i must match descriptor element i, and nullable wrappers mirror the nullable
     * properties. Element 9 takes its serializer from the Lazy stored in
     * Voicemail.childSerializers instead of building one here.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            TitleResolutionInfoSerializer.nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Voicemail.childSerializers[9].value,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    /**
     * Reads elements by index into locals, then passes them, in descriptor order after the
     * presence bitmask, to Voicemail's constructor.
     */
    override fun deserialize(decoder: Decoder): Voicemail {
        var bitField0: Int
        val descriptor: SerialDescriptor = this.descriptor
        val inputClassDiscriminator: CompositeDecoder = decoder.beginStructure(descriptor)
        // Read once, so both decoding paths use the same element 9 serializer.
        val localCachedChildSerializers: Array<Lazy<KSerializer<*>>> = Voicemail.childSerializers
        // Locals start at null, or false for silent. An element that never arrives keeps that
        // starting value and is passed on without its bit set in the bitmask.
        var action: String? = null
        var notificationId: String? = null
        var silent: Boolean = false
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
        // When the format promises every element in descriptor order, each is read once by fixed
        // index and no per-element tracking is needed.
        if (inputClassDiscriminator.decodeSequentially()) {
            action = inputClassDiscriminator.decodeStringElement(descriptor, 0)
            notificationId = inputClassDiscriminator.decodeStringElement(descriptor, 1)
            silent = inputClassDiscriminator.decodeBooleanElement(descriptor, 2)
            title = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer, null)
            activityId = inputClassDiscriminator.decodeStringElement(descriptor, 4)
            conversationId = inputClassDiscriminator.decodeStringElement(descriptor, 5)
            directNumberId = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            from = inputClassDiscriminator.decodeStringElement(descriptor, 7)
            to = inputClassDiscriminator.decodeStringElement(descriptor, 8)
            media = inputClassDiscriminator.decodeSerializableElement(descriptor, 9, localCachedChildSerializers[9].value as DeserializationStrategy<List<*>>, null)
            phoneNumberId = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            spamLikely = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), null)
            pushTraceId = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            // 8191 is 2^13 - 1: one set bit for each of the 13 elements, marking all of them as
            // read.
            bitField0 = 8191
        } else {
            // Otherwise elements may come in any order or be missing. The loop asks for the next
            // index until the decoder returns -1 and sets bit 1 shl index for each element read.
            // Example: input with only action, notificationId and title sets bits 1, 2 and 8,
            // giving 11.
            var decoding: Boolean = true
            bitField0 = 0
            while (decoding) {
                val index: Int = inputClassDiscriminator.decodeElementIndex(descriptor)
                // Any index outside 0..12 other than -1 goes to
                // SerializationErrors.throwUnknownField.
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        action = inputClassDiscriminator.decodeStringElement(descriptor, 0)
                        bitField0 = bitField0 or 1
                    }
                    1 -> {
                        notificationId = inputClassDiscriminator.decodeStringElement(descriptor, 1)
                        bitField0 = bitField0 or 2
                    }
                    2 -> {
                        silent = inputClassDiscriminator.decodeBooleanElement(descriptor, 2)
                        bitField0 = bitField0 or 4
                    }
                    3 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // hands the decoder the earlier result instead of null.
                        title = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer, title)
                        bitField0 = bitField0 or 8
                    }
                    4 -> {
                        activityId = inputClassDiscriminator.decodeStringElement(descriptor, 4)
                        bitField0 = bitField0 or 16
                    }
                    5 -> {
                        conversationId = inputClassDiscriminator.decodeStringElement(descriptor, 5)
                        bitField0 = bitField0 or 32
                    }
                    6 -> {
                        directNumberId = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 6, String.serializer(), directNumberId)
                        bitField0 = bitField0 or 64
                    }
                    7 -> {
                        from = inputClassDiscriminator.decodeStringElement(descriptor, 7)
                        bitField0 = bitField0 or 128
                    }
                    8 -> {
                        to = inputClassDiscriminator.decodeStringElement(descriptor, 8)
                        bitField0 = bitField0 or 256
                    }
                    9 -> {
                        // media is non-nullable in the descriptor, so it uses
                        // decodeSerializableElement with the element 9 serializer cast to a list
                        // strategy.
                        media = inputClassDiscriminator.decodeSerializableElement(descriptor, 9, localCachedChildSerializers[9].value as DeserializationStrategy<List<*>>, media)
                        bitField0 = bitField0 or 512
                    }
                    10 -> {
                        phoneNumberId = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 10, String.serializer(), phoneNumberId)
                        bitField0 = bitField0 or 1024
                    }
                    11 -> {
                        spamLikely = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), spamLikely)
                        bitField0 = bitField0 or 2048
                    }
                    12 -> {
                        pushTraceId = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 12, String.serializer(), pushTraceId)
                        bitField0 = bitField0 or 4096
                    }
                    else -> SerializationErrors.throwUnknownField(index)
                }
            }
        }
        // Closes the structure opened by beginStructure; it runs only after the last element has
        // been read without an exception.
        inputClassDiscriminator.endStructure(descriptor)
        return Voicemail(bitField0, action, notificationId, silent, title, activityId, conversationId, directNumberId, from, to, media, phoneNumberId, spamLikely, pushTraceId)
    }
    /**
     * Writes the required elements unconditionally in index order. Each optional element is
     * written only when shouldEncodeElementDefault returns true for it or its value differs from
     * the value the check compares against.
     */
    override fun serialize(encoder: Encoder, value: Voicemail) {
        val descriptor: SerialDescriptor = this.descriptor
        val inputClassDiscriminator: CompositeEncoder = encoder.beginStructure(descriptor)
        val localCachedChildSerializers: Array<Lazy<KSerializer<*>>> = Voicemail.childSerializers
        val action: String = value.action
        val notificationId: String = value.notificationId
        val silent: Boolean = value.silent
        val title: TitleResolutionInfo? = value.title
        val activityId: String = value.activityId
        val conversationId: String = value.conversationId
        val directNumberId: String? = value.directNumberId
        val from: String = value.from
        val to: String = value.to
        val media: List<*> = value.media
        val phoneNumberId: String? = value.phoneNumberId
        val spamLikely: Boolean? = value.spamLikely
        val pushTraceId: String? = value.pushTraceId
        inputClassDiscriminator.encodeStringElement(descriptor, 0, action)
        inputClassDiscriminator.encodeStringElement(descriptor, 1, notificationId)
        inputClassDiscriminator.encodeBooleanElement(descriptor, 2, silent)
        // title, directNumberId, phoneNumberId and pushTraceId are left out when null unless the
        // format encodes defaults.
        if (inputClassDiscriminator.shouldEncodeElementDefault(descriptor, 3) || title != null) {
            inputClassDiscriminator.encodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer, title)
        }
        inputClassDiscriminator.encodeStringElement(descriptor, 4, activityId)
        inputClassDiscriminator.encodeStringElement(descriptor, 5, conversationId)
        if (inputClassDiscriminator.shouldEncodeElementDefault(descriptor, 6) || directNumberId != null) {
            inputClassDiscriminator.encodeNullableSerializableElement(descriptor, 6, String.serializer(), directNumberId)
        }
        inputClassDiscriminator.encodeStringElement(descriptor, 7, from)
        inputClassDiscriminator.encodeStringElement(descriptor, 8, to)
        // media is always written, with the same element 9 serializer used for decoding.
        inputClassDiscriminator.encodeSerializableElement(descriptor, 9, localCachedChildSerializers[9].value as SerializationStrategy<List<*>>, media)
        if (inputClassDiscriminator.shouldEncodeElementDefault(descriptor, 10) || phoneNumberId != null) {
            inputClassDiscriminator.encodeNullableSerializableElement(descriptor, 10, String.serializer(), phoneNumberId)
        }
        // spamLikely is compared with false, not null: false is left out, while true and null are
        // both written, null through the nullable encoder.
        if (inputClassDiscriminator.shouldEncodeElementDefault(descriptor, 11) || spamLikely != false) {
            inputClassDiscriminator.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), spamLikely)
        }
        if (inputClassDiscriminator.shouldEncodeElementDefault(descriptor, 12) || pushTraceId != null) {
            inputClassDiscriminator.encodeNullableSerializableElement(descriptor, 12, String.serializer(), pushTraceId)
        }
        // Closes the structure opened by beginStructure; every element write must come before it.
        inputClassDiscriminator.endStructure(descriptor)
    }
}
