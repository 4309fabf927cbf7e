package unnamed

import com.telmelia.voice.call.LeaveReason

/** Call mutable state snapshot. */
private data class CallRecord(
    val roomId: String,
    val callState: Call.State,
    val ringCount: Int = 0,
    val digitsSent: String = "",
    val isSilenced: Boolean = false,
    val leaveReason: LeaveReason? = null,
)
