package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The voice layer as the call use cases see it (TwilioAndroidVoipProvider implements it).
 */
interface VoipProvider {
    /** The room ids of the calls live right now; an empty list when there is none. */
    fun observeOngoingVoipRoomConnections(): Flow<List<String>>
}
