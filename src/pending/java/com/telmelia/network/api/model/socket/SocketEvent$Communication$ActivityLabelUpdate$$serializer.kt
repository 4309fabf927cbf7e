/*
 * Converts ActivityLabelUpdate values to and from kotlinx.serialization formats as a structure of
 * four elements: type, activityId, updatedAt and labels, indexed 0 to 3 in the order the
 * descriptor adds them. The descriptor built in init fixes those indices, and childSerializers,
 * deserialize and serialize all rely on the same numbering, so reordering the addElement calls
 * without changing the index constants elsewhere would mismatch fields. Deserialize records which
 * elements arrived in a bitmask that it hands to the model constructor. Serialize leaves out the
 * two optional elements when they are null and the format does not ask for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.socket

import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import ni.ActivityLabel
import ni.ActivityLabelUpdate

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * The HIDDEN deprecation level makes this single shared instance impossible to reference by name
 * from Kotlin source.
 */
public object `SocketEvent$Communication$ActivityLabelUpdate$$serializer` : GeneratedSerializer<ActivityLabelUpdate> {
    override val descriptor: SerialDescriptor

    init {
        // Names the structure with its full dotted serial name and declares exactly four elements,
        // so the only valid element indices are 0 to 3.
        val generatedDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityLabelUpdate",
                this,
                4,
            )
        // The second argument marks optionality: type and activityId are required (false), while
        // updatedAt and labels are optional (true), which matches the nullable serializers and the
        // null-skipping in serialize.
        generatedDescriptor.addElement("type", false)
        generatedDescriptor.addElement("activityId", false)
        generatedDescriptor.addElement("updatedAt", true)
        generatedDescriptor.addElement("labels", true)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The serializer for labels is taken from the model's own childSerializers array at index
        // 3 rather than built here, so this class and the model share one list serializer. The
        // cast to KSerializer<Any> is needed before nullable can wrap it.
        val modelSerializers: Array<KSerializer<*>> = ActivityLabelUpdate.childSerializers
        val stringSerializer: KSerializer<String> = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            (modelSerializers[3] as KSerializer<Any>).nullable,
        )
    }

    /**
     * Supports two decoding modes. When the decoder promises elements in declaration order with
     * none missing, all four are read straight through. Otherwise elements are pulled by index
     * until the decoder reports the end.
     */
    override fun deserialize(decoder: Decoder): ActivityLabelUpdate {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Bit n is set once element n has been decoded
        var seenFields: Int
        var type: String? = null
        var activityId: String? = null
        var updatedAt: String? = null
        var labels: List<ActivityLabel>? = null
        if (compositeDecoder.decodeSequentially()) {
            type = compositeDecoder.decodeStringElement(serialDescriptor, 0)
            activityId = compositeDecoder.decodeStringElement(serialDescriptor, 1)
            updatedAt = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor,
                2,
                StringSerializer,
                null,
            )
            // In sequential mode every element is assumed present, so right after this read the
            // mask is set to 15 (binary 1111, one bit for each of indices 0 to 3).
            labels = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor,
                3,
                ActivityLabelUpdate.childSerializers[3],
                null,
            ) as List<ActivityLabel>?
            seenFields = 15
        } else {
            var decodedActivityId: String? = null
            var decodedUpdatedAt: String? = null
            var decodedLabels: List<ActivityLabel>? = null
            seenFields = 0
            var index: Int
            // Each pass asks for the next element index, where -1 marks the end of the structure
            // and any index above 3 raises UnknownFieldException. Keys may arrive in any order:
            // labels, then type, then activityId yields mask 8 or 1 or 2 = 11, and updatedAt stays
            // null.
            while (true) {
                index = compositeDecoder.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> {
                        break
                    }
                    0 -> {
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        decodedActivityId = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        // The value held so far is passed as the previous value, so if the key
                        // appears twice the decoder receives the earlier result.
                        decodedUpdatedAt = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            2,
                            StringSerializer,
                            decodedUpdatedAt,
                        )
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        decodedLabels = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            3,
                            ActivityLabelUpdate.childSerializers[3],
                            decodedLabels,
                        ) as List<ActivityLabel>?
                        seenFields = seenFields or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Inside the loop only type is written straight into the outer variable; the other
            // three are copied out here.
            activityId = decodedActivityId
            updatedAt = decodedUpdatedAt
            labels = decodedLabels
        }
        // endStructure follows the last element read, so the decoder finishes the enclosing
        // structure before the model is built.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask goes to the constructor together with the values, any of which may still be
        // null if its element never arrived.
        return ActivityLabelUpdate(seenFields, type, activityId, updatedAt, labels)
    }

    override fun serialize(
        encoder: Encoder,
        value: ActivityLabelUpdate,
    ) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // type and activityId are always written, with no null or default check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.type)
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.activityId)
        // updatedAt is written when it is non-null or when the format asks for defaults to be
        // encoded. With defaults off, a null updatedAt is left out entirely rather than written as
        // null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer, value.updatedAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.labels != null) {
            val childSerializers = ActivityLabelUpdate.childSerializers
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                3,
                childSerializers[3] as SerializationStrategy<List<ActivityLabel>>,
                value.labels,
            )
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}
