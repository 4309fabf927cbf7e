package unnamed

import kotlin.time.Instant

/**
 * What VoiceStateHolder.commandChannel keeps for an invite that arrived while another invite was
 * still ringing (Telecom rings one at a time): its room and when it arrived.
 */
data class PendingIncomingState(
    val roomId: String,
    val timeStamp: Instant,
)
