/*
 * Serializable pairing of a type string with a ScheduledMessageResponse message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ScheduledMessageDelete(
    val type: String,
    val message: ScheduledMessageResponse
) : ActivityCommentDeleteBase
