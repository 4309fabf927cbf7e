/*
 * Builds the polymorphic serializer for NotificationPayload from seven subtypes: the three in
 * ActivityNotificationPayloadSerializerProvider plus IncomingCall, MissedCall,
 * SharedConversationNotification and OutboundMessage. Each invoke constructs a new
 * SealedClassSerializer, and nothing is cached between calls.
 */
package com.telmelia.feature.notification

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import tr.InboundMessage
import tr.IncomingCall
import tr.Missed
import tr.MissedCall
import tr.OutboundMessage
import tr.SharedConversationNotification
import tr.VoiceMail

@OptIn(InternalSerializationApi::class)
internal object NotificationPayloadSerializerProvider : () -> KSerializer<NotificationPayload> {
    /**
     * Position i of the class array must correspond to position i of the serializer array, and the
     * lengths must agree, or construction fails. In JSON, the class discriminator carries each
     * subtype's own serial name, not the base name given here.
     */
    override fun invoke(): KSerializer<NotificationPayload> {
        // Built without class annotations
        return SealedClassSerializer(
            "com.telmelia.feature.notification.NotificationPayload",
            NotificationPayload::class,
            arrayOf(
                Missed::class,
                VoiceMail::class,
                InboundMessage::class,
                IncomingCall::class,
                MissedCall::class,
                SharedConversationNotification::class,
                OutboundMessage::class
            ),
            arrayOf(
                Missed.serializer(),
                VoiceMail.serializer(),
                InboundMessage.serializer(),
                IncomingCall.serializer(),
                MissedCall.serializer(),
                SharedConversationNotification.serializer(),
                OutboundMessage.serializer()
            )
        )
    }
}
