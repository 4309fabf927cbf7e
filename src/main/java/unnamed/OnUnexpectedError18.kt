/*
 * Holds the reason text of an unexpected error result.
 */
package unnamed

data class OnUnexpectedError18(
    val reason: String,
) {
  override fun toString(): String = "OnUnexpectedError(reason=$reason)"
}
