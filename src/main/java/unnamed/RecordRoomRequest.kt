/*
 * A serializable request whose only field is an action string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RecordRoomRequest(
    val action: String,
)
