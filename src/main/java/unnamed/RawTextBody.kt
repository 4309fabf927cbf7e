/*
 * Wraps one text string. Equality and hash depend only on that string, and toString labels it
 * Body1.
 */
package unnamed

public class RawTextBody(
  @JvmField public val rawText: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RawTextBody) return false

    if (rawText != other.rawText) return false

    return true
  }

  override fun hashCode(): Int = rawText.hashCode()

  override fun toString(): String = "Body1(rawText=$rawText)"
}
