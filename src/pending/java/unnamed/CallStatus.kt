package unnamed

data class CallStatus(
  @JvmField val typename: String,
  @JvmField val onCallStatusCompleted: OnCallStatusCompleted?,
  @JvmField val onCallStatusMissed: OnCallStatusMissed?,
) {
  /**
   * The text uses the name Status, not the class name.
   */
  override fun toString(): String =
      "Status(__typename=$typename, onCallStatusCompleted=$onCallStatusCompleted, onCallStatusMissed=$onCallStatusMissed)"
}
