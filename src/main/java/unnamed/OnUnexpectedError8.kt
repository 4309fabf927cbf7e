/*
 * Carries the reason text for an unexpected error as a Java field.
 */
package unnamed

internal data class OnUnexpectedError8(@JvmField internal val reason: String) {
    override fun toString(): String {
        return "OnUnexpectedError(reason=$reason)"
    }
}
