package unnamed

public data class CallQualityWarningsChangedEvent(
  override val callId: String,
  public val roomId: String,
  public val currentWarnings: Set<*>,
  public val previousWarnings: Set<*>,
) : CallEvent {
  /**
   * Prints as "CallQualityWarningsChanged" and lists both the current and previous warning sets.
   */
  override fun toString(): String =
      "CallQualityWarningsChanged(callId=$callId, roomId=$roomId, currentWarnings=$currentWarnings, previousWarnings=$previousWarnings)"
}
