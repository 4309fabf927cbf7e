/*
 * Combines a message body with the timestamped entity's sender, direction and creation time.
 */
package unnamed

import kotlin.time.Instant

data class ConversationMessage(
    override val id: String,
    override val from: ContactInfo?,
    override val author: String,
    override val accessibilitySenderContext: String?,
    override val isIncoming: Boolean,
    override val createdAt: Instant,
    val body: MessageBody,
) : TimestampedEntity {
    /**
     * Always reports disabled.
     */
    override val enabled: Boolean
        get() = false
}
