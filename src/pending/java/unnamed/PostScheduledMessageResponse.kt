package unnamed

import kotlinx.serialization.Serializable

/** Response payload for schedule-message creation. */
@Serializable
data class PostScheduledMessageResponse(
    val message: ScheduledMessageResponse
)
