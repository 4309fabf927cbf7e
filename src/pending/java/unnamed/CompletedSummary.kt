/*
 * Call summary for a finished item: its display text, its item id and a click handler that takes a
 * string.
 */
package unnamed

internal data class CompletedSummary(
  val isSonaSummary: Boolean,
  val title: String?,
  val itemId: String,
  val content: String,
  val onClick: (String) -> Unit,
) : CallSummary {
  /**
   * Prints as Completed(...), and the handler appears through the lambda's own toString.
   */
  override fun toString(): String =
    "Completed(isSonaSummary=$isSonaSummary, title=$title, itemId=$itemId, content=$content, onClick=$onClick)"
}
