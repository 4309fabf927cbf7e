/*
 * Serializable event pairing a type string with a scheduled message response.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ScheduledMessageUpdate(
  val type: String,
  val message: ScheduledMessageResponse
) : ActivityCommentDeleteBase
