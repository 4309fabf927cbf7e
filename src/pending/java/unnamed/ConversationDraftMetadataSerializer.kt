/*
 * Reads and writes ConversationDraftMetadata as a seven-element structure whose element indices
 * are fixed by the descriptor. The descriptor, childSerializers and both the encode and decode
 * paths all use the same index order. Decoding fills local variables and records in a bit mask
 * which elements were actually present, then passes that mask to the constructor. Encoding always
 * writes the two required elements and skips optional ones that hold their empty or null values,
 * unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ConversationDraftMetadataSerializer : GeneratedSerializer<ConversationDraftMetadata> {
    /**
     * Element order here defines indices 0 to 6. Only conversationId and updatedAtEpochMillis are
     * required; the other five may be absent from input and omitted on output.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.featurev2.conversationdrafts.ConversationDraftMetadata", this, 7).also {
            it.addElement("conversationId", isOptional = false)
            it.addElement("textPreview", isOptional = true)
            it.addElement("attachments", isOptional = true)
            it.addElement("updatedAtEpochMillis", isOptional = false)
            it.addElement("recipientDisplayText", isOptional = true)
            it.addElement("recipientPhoneNumbers", isOptional = true)
            it.addElement("phoneChannelId", isOptional = true)
        }
    
    /**
     * Must return one serializer per descriptor index, in the same order. Indices 2 and 5 take
     * their list serializers from ConversationDraftMetadata.lazyChildSerializers, and indices 4
     * and 6 are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = ConversationDraftMetadata.lazyChildSerializers
        return arrayOf(
            StringSerializer, 
            StringSerializer, 
            lazyChildSerializers[2].value as KSerializer<*>, 
            LongSerializer, 
            StringSerializer.nullable, 
            lazyChildSerializers[5].value as KSerializer<*>, 
            StringSerializer.nullable
        )
    }
    
    override fun deserialize(decoder: Decoder): ConversationDraftMetadata {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        val lazyChildSerializers = ConversationDraftMetadata.lazyChildSerializers
        // Formats that guarantee every element in index order can be read straight through.
        // Otherwise the loop below asks the decoder which index comes next.
        val decodeSequentially = beginStructure.decodeSequentially()
        var attachments: List<*>? = null
        var recipientPhoneNumbers: List<*>?
        var conversationId: String?
        var phoneChannelId: String?
        var seenMask: Int
        var recipientDisplayText: String?
        var textPreview: String?
        var updatedAtEpochMillis: Long
        if (decodeSequentially) {
            conversationId = beginStructure.decodeStringElement(serialDescriptor, 0)
            textPreview = beginStructure.decodeStringElement(serialDescriptor, 1)
            attachments = beginStructure.decodeSerializableElement(serialDescriptor, 2, lazyChildSerializers[2].value as DeserializationStrategy<List<*>>, null)
            updatedAtEpochMillis = beginStructure.decodeLongElement(serialDescriptor, 3)
            val stringSerializer = StringSerializer
            recipientDisplayText = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null)
            recipientPhoneNumbers = beginStructure.decodeSerializableElement(serialDescriptor, 5, lazyChildSerializers[5].value as DeserializationStrategy<List<*>>, null)
            phoneChannelId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null)
            // In sequential mode every element was read, so all seven presence bits are set: 1 + 2
            // + 4 + 8 + 16 + 32 + 64 = 127.
            seenMask = 127
        } else {
            var continueDecoding = true
            seenMask = 0
            recipientPhoneNumbers = null
            recipientDisplayText = null
            textPreview = null
            updatedAtEpochMillis = 0L
            conversationId = null
            phoneChannelId = null
            // Reads elements in whatever order the input gives them until the decoder reports -1.
            // Each element sets its own bit. For example, input holding only conversationId and
            // updatedAtEpochMillis leaves the mask at 1 or 8 = 9. Any other index is reported as
            // an unknown field.
            while (continueDecoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
                when (decodeElementIndex) {
                    -1 -> {
                        continueDecoding = false
                    }
                    0 -> {
                        conversationId = beginStructure.decodeStringElement(serialDescriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        textPreview = beginStructure.decodeStringElement(serialDescriptor, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        // The value already decoded is passed as the previous value, so a repeated
                        // key in the input is handed the earlier result.
                        attachments = beginStructure.decodeSerializableElement(serialDescriptor, 2, lazyChildSerializers[2].value as DeserializationStrategy<List<*>>, attachments)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        updatedAtEpochMillis = beginStructure.decodeLongElement(serialDescriptor, 3)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        recipientDisplayText = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer, recipientDisplayText)
                        seenMask = seenMask or 16
                    }
                    5 -> {
                        recipientPhoneNumbers = beginStructure.decodeSerializableElement(serialDescriptor, 5, lazyChildSerializers[5].value as DeserializationStrategy<List<*>>, recipientPhoneNumbers)
                        seenMask = seenMask or 32
                    }
                    6 -> {
                        phoneChannelId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer, phoneChannelId)
                        seenMask = seenMask or 64
                    }
                    else -> SerializationErrors.throwUnknownField(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // The mask lets the constructor tell which fields were missing. Fields left at their null
        // or 0L starting values are treated accordingly.
        return ConversationDraftMetadata(seenMask, conversationId, textPreview, attachments, updatedAtEpochMillis, recipientDisplayText, recipientPhoneNumbers, phoneChannelId)
    }
    
    override fun serialize(encoder: Encoder, value: ConversationDraftMetadata) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        val lazyChildSerializers = ConversationDraftMetadata.lazyChildSerializers
        val conversationId = value.conversationId
        val phoneChannelId = value.phoneChannelId
        val recipientPhoneNumbers = value.recipientPhoneNumbers
        val recipientDisplayText = value.recipientDisplayText
        val attachments = value.attachments
        
        val textPreview = value.textPreview
        beginStructure.encodeStringElement(serialDescriptor, 0, conversationId)
        // Optional elements are written only when they differ from their empty value or when the
        // encoder is configured to emit defaults. An empty textPreview is therefore normally
        // omitted.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || textPreview != "") {
            beginStructure.encodeStringElement(serialDescriptor, 1, textPreview)
        }
        
        // Compared against an empty list, so attachments with no entries are left out of the
        // output unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || attachments != emptyList<String>()) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, lazyChildSerializers[2].value as SerializationStrategy<Any>, attachments)
        }
        
        beginStructure.encodeLongElement(serialDescriptor, 3, value.updatedAtEpochMillis)
        // A null display text is skipped, so decoding such output yields null through the
        // missing-field path.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || recipientDisplayText != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer, recipientDisplayText)
        }
        
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || recipientPhoneNumbers != emptyList<String>()) {
            beginStructure.encodeSerializableElement(serialDescriptor, 5, lazyChildSerializers[5].value as SerializationStrategy<Any>, recipientPhoneNumbers)
        }
        
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || phoneChannelId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer, phoneChannelId)
        }
        beginStructure.endStructure(serialDescriptor)
    }
}
