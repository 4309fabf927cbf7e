package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The voice layer as the call use cases see it (TwilioAndroidVoipProvider implements it).
 */
interface VoipProvider {
    /** The room ids of the calls live right now; an empty list when there is none. */
    fun observeOngoingVoipRoomConnections(): Flow<List<String>>

    /** Sends the audio of the call in room [roomId] to [device]; nothing happens for an unknown room. */
    suspend fun selectAudioDevice(roomId: String, device: AudioRoute)

    /** Raises the incoming-call UI for the pending invite [callId]. */
    fun showIncomingCallUi(uuid: ServiceContext, callId: String)

    /** The call id of the live call in room [roomId], or null when there is none. */
    fun findAssociatedCallId(roomId: String): String?
}
