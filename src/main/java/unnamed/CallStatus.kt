/*
 * Carries a call status as a type name plus optional completed and missed payloads; toString
 * labels it Status.
 */
package unnamed

data class CallStatus(
  @JvmField val typename: String,
  @JvmField val onCallStatusCompleted: CompletedStep?,
  @JvmField val onCallStatusMissed: OnCallStatusMissed2?,
) {
  override fun toString(): String =
      "Status(__typename=$typename, onCallStatusCompleted=$onCallStatusCompleted, onCallStatusMissed=$onCallStatusMissed)"
}
