/*
 * Holds a call id and its invite; label() returns the call id.
 */
package unnamed

data class SilenceIncomingCall(
  val callId: String,
  val callInvite: CallInvite2
) : LabelProvider {
  override fun label(): String {
    return callId
  }
}
