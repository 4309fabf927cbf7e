/*
 * Error event with a reason; prints under the name OnUnexpectedError.
 */
package unnamed

data class OnUnexpectedError23(
  @JvmField val reason: String,
) {
  override fun toString(): String = "OnUnexpectedError(reason=$reason)"
}
