/*
 * Converts ActivityUpdate values to and from kotlinx.serialization formats as a four-element
 * structure: a type string, an activity and a conversation, and a silent flag. The activity and
 * conversation are handled by the response serializers imported from the communication response
 * package. All four elements are declared required, and serialize writes every one of them without
 * any default check. Deserialize either reads the elements in order or loops over indices,
 * tracking presence in a bitmask that it passes, together with the values, to the ActivityUpdate
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.communication.`ActivityResponse$$serializer`
import com.telmelia.network.api.model.response.communication.`ConversationResponse$$serializer`
import gi.ActivityResponse
import gi.ConversationResponse
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import ni.ActivityUpdate

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
public object `SocketEvent$Communication$ActivityUpdate$$serializer` : GeneratedSerializer<ActivityUpdate> {
    override val descriptor: SerialDescriptor

    init {
        // The element order set here (type 0, activity 1, conversation 2, silent 3) is the index
        // scheme used by childSerializers, deserialize and serialize.
        val generatedDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityUpdate",
                this,
                4,
            )
        // Every element is marked required (false), unlike the optional updatedAt and labels in
        // the label update structure.
        generatedDescriptor.addElement("type", false)
        generatedDescriptor.addElement("activity", false)
        generatedDescriptor.addElement("conversation", false)
        generatedDescriptor.addElement("silent", false)
        descriptor = generatedDescriptor
    }

    /**
     * Lists the element serializers by index. The two nested objects reuse the ActivityResponse
     * and ConversationResponse serializers directly, and none of the four is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            `ActivityResponse$$serializer`,
            `ConversationResponse$$serializer`,
            BooleanSerializer,
        )

    override fun deserialize(decoder: Decoder): ActivityUpdate {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Bit n is set once element n has been decoded
        var seenFields: Int
        // type is mutable, while the other three are read-once values, each assigned in exactly
        // one of the two branches below.
        var type: String?
        val activity: ActivityResponse?
        val conversation: ConversationResponse?
        val silent: Boolean
        // Sequential mode reads each element once in index order and sets the mask to 15 (1 + 2 +
        // 4 + 8).
        if (compositeDecoder.decodeSequentially()) {
            val decodedType = compositeDecoder.decodeStringElement(serialDescriptor, 0)
            // null is given as the previous value because nothing has been decoded yet for this
            // element.
            val decodedActivity = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, `ActivityResponse$$serializer`, null)
            val decodedConversation = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, `ConversationResponse$$serializer`, null)
            val decodedSilent = compositeDecoder.decodeBooleanElement(serialDescriptor, 3)
            type = decodedType
            activity = decodedActivity
            conversation = decodedConversation
            silent = decodedSilent
            seenFields = 15
        } else {
            var decodedType: String? = null
            var decodedActivity: ActivityResponse? = null
            var decodedConversation: ConversationResponse? = null
            // silent starts as false, so if its key never arrives the constructor receives false
            // with bit 8 clear in the mask.
            var decodedSilent = false
            seenFields = 0
            var index: Int
            while (true) {
                // Indices come in whatever order the input holds them; -1 ends the loop, and any
                // index outside 0 to 3 throws UnknownFieldException. For example, an input with
                // only type and silent gives mask 1 or 8 = 9, and activity and conversation stay
                // null.
                index = compositeDecoder.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> {
                        break
                    }
                    0 -> {
                        decodedType = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        // Passing decodedActivity means a repeated activity key is decoded with
                        // the earlier result as its previous value.
                        decodedActivity = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, `ActivityResponse$$serializer`, decodedActivity)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        decodedConversation = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, `ConversationResponse$$serializer`, decodedConversation)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        val silentValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 3)
                        seenFields = seenFields or 8
                        decodedSilent = silentValue
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            type = decodedType
            activity = decodedActivity
            conversation = decodedConversation
            silent = decodedSilent
        }
        // The structure is closed before the model is constructed, which finishes this object in
        // the decoder.
        compositeDecoder.endStructure(serialDescriptor)
        return ActivityUpdate(seenFields, type, activity, conversation, silent)
    }

    override fun serialize(
        encoder: Encoder,
        value: ActivityUpdate,
    ) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // All four elements are written in index order with no null or default checks, so the
        // output always carries type, activity, conversation and silent.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.type)
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, `ActivityResponse$$serializer`, value.activity)
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, `ConversationResponse$$serializer`, value.conversation)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, value.silent)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
