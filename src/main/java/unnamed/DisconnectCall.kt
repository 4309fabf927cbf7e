/*
 * Voip event naming a call, its room, and the reason for leaving.
 */
package unnamed

import com.telmelia.voice.call.LeaveReason

public data class DisconnectCall(
  public override val callId: String,
  public val roomId: String,
  public val leaveReason: LeaveReason,
) : VoipEvent
