/*
 * Wraps bracketed content; toString puts it in square brackets, so abc prints as [abc].
 */
package unnamed

internal data class BracketedValue(
  val value: BracketedContent,
) : BracketedValueBase {
  override fun toString(): String = "[$value]"
}
