/*
 * Contact-details action that asks to open the given URL; prints as OpenUrl.
 */
package unnamed

internal data class OpenUrl4(
  val url: String,
) : ContactDetailsAction {
  override fun toString(): String = "OpenUrl(url=$url)"
}
