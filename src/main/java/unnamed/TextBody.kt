/*
 * Wraps raw message text; its string form uses the name Body.
 */
package unnamed

public final data class TextBody(
  val rawText: String,
) {
  override fun toString(): String = "Body(rawText=$rawText)"
}
