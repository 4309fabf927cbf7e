package unnamed

import kotlinx.serialization.Serializable

/**
 * The payload of a push notification, as the notification's actions carry it in their intents
 * (extra "notificationPayloadKey", written and read with [JsonDecoder2]). The subtype is named by
 * the "type" discriminator (e.g. "message").
 */
@Serializable
sealed class CallBackEvent {
    abstract val action: String
    abstract val notificationId: String
    abstract val silent: Boolean
    abstract val title: TitleResolutionInfo?
    abstract val conversationId: String
    abstract val from: String
    abstract val to: String
    abstract val media: List<String>
    abstract val phoneNumberId: String?
    abstract val spamLikely: Boolean?

    /** The notification channel the payload is shown in. */
    abstract val type: String

    /** The conversation the notification is grouped under, if any. */
    abstract val threadId: String?
}
