package unnamed

import com.telmelia.network.api.model.response.communication.ScheduledMessageResponse
import kotlinx.serialization.Serializable

/** Response payload for schedule-message creation. */
@Serializable
data class PostScheduledMessageResponse(
    val message: ScheduledMessageResponse
)
