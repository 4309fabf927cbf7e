/*
 * Serializable page of conversation activities together with its conversation, where page info is
 * optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConversationActivitiesResponse(
    val result: List<ActivityResponse>,
    val conversation: ConversationResponse,
    val pageInfo: PageInfo? = null,
)
