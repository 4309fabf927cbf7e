/*
 * Data holder for one raw text string, printed as Body(rawText=…).
 */
package unnamed

public data class BodyContent(
  @JvmField public val rawText: String,
) {
  override fun toString(): String = "Body(rawText=$rawText)"
}
