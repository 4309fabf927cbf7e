package unnamed

import com.telmelia.network.api.model.response.call.RoomResponse

/** Maps a room participant's recording, as a socket recording update carries it, to its stored form. */
object PresenceBadge {
    fun mapRecording(recording: RoomResponse.Participant.Recording): Recording2 = recording.mapToRecordingEntity()
}
