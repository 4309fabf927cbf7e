/*
 * Use case parameters carrying a call room's VoIP connection status and a leave reason that may be
 * null.
 */
package unnamed

import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.voice.call.LeaveReason

data class RoomStatusParams(
    val roomId: CallId,
    val status: VoipConnectionStatus,
    val leaveReason: LeaveReason?,
) : UseCaseParams {
  override fun toString(): String = "Params(roomId=$roomId, status=$status, leaveReason=$leaveReason)"
}
