/*
 * Carries a failure reason and prints it as OnUnexpectedError(reason=...).
 */
package unnamed

data class OnUnexpectedError7(
    val reason: String,
) {
    override fun toString(): String = "OnUnexpectedError(reason=$reason)"
}
