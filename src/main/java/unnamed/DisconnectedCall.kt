package unnamed

import com.telmelia.voice.call.LeaveReason
import kotlin.time.Instant

/**
 * What VoiceStateHolder.commandChannel keeps for a call once it left statusChannel: its room, when
 * it was disconnected and why. The entry is dropped 30 minutes later (removeCallAfterTimeout).
 */
data class DisconnectedCall(
    val roomId: String?,
    val disconnectedAt: Instant,
    val reason: LeaveReason?,
)
