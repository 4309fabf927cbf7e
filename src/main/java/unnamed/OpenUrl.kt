/*
 * Holds a call summary with one url string; two instances are equal, and hash alike, exactly when
 * their url strings are equal.
 */
package unnamed

class OpenUrl(
  val url: String,
) : CallSummary2 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenUrl) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    return url.hashCode()
  }

  override fun toString(): String = "OpenUrl(url=$url)"
}
