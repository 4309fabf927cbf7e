package unnamed

import com.telmelia.feature.notification.NotificationPayload
import kotlinx.serialization.Serializable

/**
 * The payload of a push notification, as the notification's actions carry it in their intents
 * (extra "notificationPayloadKey", written and read with [JsonDecoder2]). The subtype is named by
 * the "type" discriminator (e.g. "message").
 */
@Serializable
sealed class CallBackEvent : NotificationPayload {
    abstract override val action: String
    abstract override val notificationId: String
    abstract override val silent: Boolean
    abstract override val title: TitleResolutionInfo?
    abstract val conversationId: String
    abstract val from: String
    abstract val to: String
    abstract val media: List<String>
    abstract val phoneNumberId: String?
    abstract val spamLikely: Boolean?

    /** The notification channel the payload is shown in. */
    abstract override val type: String

    /** Pushes of one conversation replace each other's notification. */
    override val notificationKey: String
        get() = conversationId

    /** The conversation the notification is grouped under, if any. */
    abstract val threadId: String?
}
