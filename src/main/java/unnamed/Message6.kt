/*
 * Defines a message event that kotlinx.serialization reads and writes as the "message" subtype of
 * CallBackEvent, with optional fields defaulting to null or false.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A conversation message event
 */
@Serializable
@SerialName("message")
public data class Message(
    override val action: String,
    override val notificationId: String,
    override val silent: Boolean,
    override val title: TitleResolutionInfo? = null,
    val activityId: String,
    override val conversationId: String,
    val directNumberId: String? = null,
    override val from: String,
    override val to: String,
    override val media: List<String>,
    override val phoneNumberId: String? = null,
    override val spamLikely: Boolean? = false,
    val pushTraceId: String? = null,
) : CallBackEvent() {

    /**
     * As a getter with no backing field, this constant is not serialized and is the same for every
     * message.
     */
    override val type: String
        get() = "OpenPhone_Conversations_v1"
    /**
     * Threads are keyed by conversation, so this is never null here despite the nullable type.
     */
    override val threadId: String?
        get() = conversationId
}
