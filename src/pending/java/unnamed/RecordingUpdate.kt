/*
 * A serializable room event reporting a recording for a participant in a room, with its event
 * type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class RecordingUpdate(
    override val type: String,
    val participantId: String,
    val roomId: String,
    val recording: Recording
) : RoomUpdateEvent
