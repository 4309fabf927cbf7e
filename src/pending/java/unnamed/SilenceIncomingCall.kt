package unnamed

data class SilenceIncomingCall(
  val callId: String,
  val callInvite: CallInvite
) : LabelProvider {
  /**
   * Only the call id is the label. callInvite does not affect it.
   */
  override fun label(): String {
    return callId
  }
}
