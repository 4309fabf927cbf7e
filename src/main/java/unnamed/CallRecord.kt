package unnamed

import com.telmelia.voice.call.LeaveReason

/** Call mutable state snapshot. */
data class CallRecord(
    @JvmField val roomId: String,
    @JvmField val callState: VoiceCallState,
    @JvmField val ringCount: Int = 0,
    @JvmField val digitsSent: String = "",
    @JvmField val isSilenced: Boolean = false,
    @JvmField val leaveReason: LeaveReason? = null,
)
