/*
 * Error event carrying a reason, whose toString prints it as OnUnexpectedError without the numeric
 * suffix.
 */
package unnamed

data class OnUnexpectedError16(
    @JvmField val reason: String,
) {
    override fun toString(): String {
        return "OnUnexpectedError(reason=$reason)"
    }
}
