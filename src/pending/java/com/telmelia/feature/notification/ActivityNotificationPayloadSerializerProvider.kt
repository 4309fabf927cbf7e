/*
 * Supplies a polymorphic serializer for ActivityNotificationPayload that covers three subtypes:
 * Missed, VoiceMail and InboundMessage. It builds a SealedClassSerializer directly from paired
 * class and serializer arrays. Each call to invoke builds a new instance.
 */
package com.telmelia.feature.notification

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import tr.InboundMessage
import tr.Missed
import tr.VoiceMail

@OptIn(InternalSerializationApi::class)
internal object ActivityNotificationPayloadSerializerProvider : () -> KSerializer<ActivityNotificationPayload> {
    /**
     * The two arrays are matched by index, so a subtype added or moved in one must change at the
     * same position in the other; arrays of unequal length make construction throw.
     */
    override fun invoke(): KSerializer<ActivityNotificationPayload> {
        // Built without class annotations
        return SealedClassSerializer(
            "com.telmelia.feature.notification.ActivityNotificationPayload",
            ActivityNotificationPayload::class,
            arrayOf(
                Missed::class,
                VoiceMail::class,
                InboundMessage::class
            ),
            arrayOf(
                Missed.serializer(),
                VoiceMail.serializer(),
                InboundMessage.serializer()
            )
        )
    }
}
