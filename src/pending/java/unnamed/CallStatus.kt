package unnamed

data class CallStatus(
  val typename: String,
  val onCallStatusCompleted: OnCallStatusCompleted?,
  val onCallStatusMissed: OnCallStatusMissed?,
) {
  /**
   * The text uses the name Status, not the class name.
   */
  override fun toString(): String =
      "Status(__typename=$typename, onCallStatusCompleted=$onCallStatusCompleted, onCallStatusMissed=$onCallStatusMissed)"
}
