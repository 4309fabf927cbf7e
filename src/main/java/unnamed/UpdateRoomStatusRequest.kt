/*
 * A serializable request whose status defaults to ended, and @Required makes that field mandatory
 * when decoding.
 */
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class UpdateRoomStatusRequest(
  @Required val status: String = "ended",
)
