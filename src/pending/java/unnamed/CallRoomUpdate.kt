/*
 * Serializable room event carrying the socket message type and one participant.
 */
package unnamed

import com.telmelia.network.api.model.socket.RoomSocketMessageTypeResponse
import kotlinx.serialization.Serializable

@Serializable
data class CallRoomUpdate(
    override val type: RoomSocketMessageTypeResponse,
    val participant: Participant11,
) : RoomUpdateEvent
