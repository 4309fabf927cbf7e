/*
 * Data event carrying a call's current and previous quality-warning sets; its label is the call id
 * alone.
 */
package unnamed

public data class CallQualityWarningsChangedEvent(
  val callId: String,
  public val roomId: String,
  public val currentWarnings: Set<*>,
  public val previousWarnings: Set<*>,
) : LabelProvider {
  override fun label(): String = callId

  override fun toString(): String =
      "CallQualityWarningsChanged(callId=$callId, roomId=$roomId, currentWarnings=$currentWarnings, previousWarnings=$previousWarnings)"
}
