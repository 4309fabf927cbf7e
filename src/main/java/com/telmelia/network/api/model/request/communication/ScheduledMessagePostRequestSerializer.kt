/*
 * Converts a ScheduledMessagePostRequest to and from any kotlinx.serialization format through a
 * nine-element descriptor. Indices 0 to 8 tie together the descriptor order, the childSerializers
 * entries, the presence bits in deserialize and the write order in serialize. deserialize reads
 * the elements either in fixed order or by index until DECODE_DONE, marking each one it sees in a
 * bit mask. It then rejects any input that lacks one of elements 1 to 8 before building the
 * object. serialize writes the same elements in index order, and skips id only when id is null and
 * the encoder does not ask for defaults. Moving or adding an element means changing all four
 * places together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.request.communication

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.ScheduledMessagePostRequest

/**
 * The opt-in and the file-level visibility suppression are both needed because the descriptor
 * class, GeneratedSerializer and the missing-field helper are internal kotlinx.serialization APIs.
 */
@OptIn(InternalSerializationApi::class)
internal object ScheduledMessagePostRequestSerializer :
    GeneratedSerializer<ScheduledMessagePostRequest> {
    /**
     * The count 9 must equal the number of addElement calls. Formats use these names as keys, for
     * example JSON object keys. Only id is marked optional, so a decoder may leave it out, while
     * every other name has to be present.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.ScheduledMessagePostRequest", this, 9).apply {
            addElement("id", isOptional = true)
            addElement("activityId", isOptional = false)
            addElement("conversationId", isOptional = false)
            addElement("phoneNumberId", isOptional = false)
            addElement("body", isOptional = false)
            addElement("mediaUrl", isOptional = false)
            addElement("sendAt", isOptional = false)
            addElement("terminalCondition", isOptional = false)
            addElement("to", isOptional = false)
    }

    /** The element serializers by index; only mediaUrl (5) is read from here. */
    private val typeSerializers: Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )

    /**
     * Entry 5 comes from typeSerializers. It must stay at the same
     * index as the casts in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            typeSerializers[5],
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
    /**
     * Each element i is decoded into its own local and sets bit 1 shl i in field0. For example,
     * index 5 (mediaUrl) sets 0x20 and index 8 (to) sets 0x100. Every local starts as null because
     * the mask, not the value, records whether the element was seen.
     */
    override fun deserialize(decoder: Decoder): ScheduledMessagePostRequest {
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: List<String>? =
            null
        var field7: String? = null
        var field8: String? = null
        var field9: String? = null
        var field0: Int = 0
        val descriptor: SerialDescriptor = ScheduledMessagePostRequestSerializer.descriptor
        decoder.decodeStructure(
            descriptor,
        ) {
            val typeParametersSerializers: Array<KSerializer<*>> =
                typeSerializers
            // Sequential mode applies when the decoder promises every element in descriptor order.
            // Each element is then read exactly once and every bit is set, so the later mask check
            // always passes on this path.
            if (decodeSequentially()) {
                field1 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), field1)
                field0 = field0 or 0x1
                field2 = decodeStringElement(descriptor, 1)
                field0 = field0 or 0x2
                field3 = decodeStringElement(descriptor, 2)
                field0 = field0 or 0x4
                field4 = decodeStringElement(descriptor, 3)
                field0 = field0 or 0x8
                field5 = decodeStringElement(descriptor, 4)
                field0 = field0 or 0x10
                // The cast is sound only while typeSerializers[5] stays the list-of-strings
                // serializer, because the index here and the entry there must match.
                field6 =
                    decodeSerializableElement(
                        descriptor,
                        5,
                        typeParametersSerializers[5] as DeserializationStrategy<List<String>>,
                        field6,
                    )
                field0 = field0 or 0x20
                field7 = decodeStringElement(descriptor, 6)
                field0 = field0 or 0x40
                field8 = decodeStringElement(descriptor, 7)
                field0 = field0 or 0x80
                field9 = decodeStringElement(descriptor, 8)
                field0 = field0 or 0x100
            } else {
                // Keys may come in any order. If a key repeats, the later value overwrites the
                // earlier one in the same slot and sets the same bit again.
                var loop = true
                while (loop) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            field1 = decodeNullableSerializableElement(descriptor, index, String.serializer(), field1)
                            field0 = field0 or 0x1
                        }
                        1 -> {
                            field2 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x2
                        }
                        2 -> {
                            field3 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x4
                        }
                        3 -> {
                            field4 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x8
                        }
                        4 -> {
                            field5 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x10
                        }
                        5 -> {
                            field6 =
                                decodeSerializableElement(
                                    descriptor,
                                    index,
                                    typeParametersSerializers[5] as DeserializationStrategy<List<String>>,
                                    field6,
                                )
                            field0 = field0 or 0x20
                        }
                        6 -> {
                            field7 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x40
                        }
                        7 -> {
                            field8 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x80
                        }
                        8 -> {
                            field9 = decodeStringElement(descriptor, index)
                            field0 = field0 or 0x100
                        }
                        // DECODE_DONE ends the loop, and the structure is then closed by
                        // decodeStructure.
                        CompositeDecoder.DECODE_DONE -> {
                            loop = false
                        }
                        else -> {
                            // An index other than 0 to 8 or DECODE_DONE is rejected, not skipped.
                            throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }
        // Every element except "id" is required.
        if (0x1FE != (0x1FE and field0)) {
            // 0x1FE covers bits 1 through 8, which leaves only id free to be absent. For example,
            // input with every key except sendAt gives field0 = 0x1BF. Since 0x1BF and 0x1FE is
            // 0x1BE, not 0x1FE, the helper throws and reports the missing element.
            throwMissingFieldException(field0, 0x1FE, descriptor)
        }
        // Once the mask check has passed, none of the !! assertions can fail, because each set bit
        // means its local was given a non-null string or list. Only id can still be null here.
        return ScheduledMessagePostRequest(
            id = field1,
            activityId = field2!!,
            conversationId = field3!!,
            phoneNumberId = field4!!,
            body = field5!!,
            mediaUrl = field6!!,
            sendAt = field7!!,
            terminalCondition = field8!!,
            to = field9!!,
        )
    }

    /**
     * Elements are written in index order. The String-typed values reuse output, while the list
     * goes through output0.
     */
    override fun serialize(encoder: Encoder, value: ScheduledMessagePostRequest) {
        val descriptor: SerialDescriptor = ScheduledMessagePostRequestSerializer.descriptor
        encoder.encodeStructure(descriptor) {
            var output = value.id
            // id is written when it is not null. It is also written as an explicit null when the
            // encoder asks for defaults, such as JSON with encodeDefaults turned on. Otherwise the
            // key is left out.
            val force0 =
                shouldEncodeElementDefault(descriptor, 0) ||
                    output != null
            if (force0) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), output)
            }
            // Required elements are written unconditionally, so a decoder reading this output
            // always finds elements 1 to 8.
            output = value.activityId
            encodeStringElement(descriptor, 1, output)
            output = value.conversationId
            encodeStringElement(descriptor, 2, output)
            output = value.phoneNumberId
            encodeStringElement(descriptor, 3, output)
            output = value.body
            encodeStringElement(descriptor, 4, output)
            val typeParametersSerializers: Array<KSerializer<*>> =
                typeSerializers
            val output0 = value.mediaUrl
            // The cast relies on the same index-5 entry as the one used in deserialize, so the
            // list is written with the same serializer it is read with.
            encodeSerializableElement(descriptor, 5, typeParametersSerializers[5] as SerializationStrategy<List<String>>, output0)
            output = value.sendAt
            encodeStringElement(descriptor, 6, output)
            output = value.terminalCondition
            encodeStringElement(descriptor, 7, output)
            output = value.to
            encodeStringElement(descriptor, 8, output)
        }
    }
}
