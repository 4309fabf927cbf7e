/*
 * Holds an error reason, and toString prints it under the name OnUnexpectedError.
 */
package unnamed

data class OnUnexpectedError3(
  val reason: String
) {
  override fun toString(): String = "OnUnexpectedError(reason=$reason)"
}
