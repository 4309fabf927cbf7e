package unnamed

/**
 * Pairs a cursor offset with the text it applies to. Equality compares both values.
 */
data class PendingCursorPosition(
  val cursorPosition: Int,
  val expectedText: String
)
