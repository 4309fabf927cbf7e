/*
 * Data holder pairing a type name with raw text, printed as Text.
 */
package unnamed

public data class TextContent(
  public val `__typename`: String,
  public val rawText: String,
) {
  override fun toString(): String = "Text(__typename=${__typename}, rawText=$rawText)"
}
