/*
 * Carries the reason text of an unexpected error as a plain field.
 */
package unnamed

data class UnexpectedErrorEvent2(
    @JvmField val reason: String
) {
    override fun toString(): String = "OnUnexpectedError(reason=$reason)"
}
