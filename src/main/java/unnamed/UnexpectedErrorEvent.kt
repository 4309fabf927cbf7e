/*
 * Wraps an error reason; toString prints it as OnUnexpectedError.
 */
package unnamed

public data class UnexpectedErrorEvent(
    public val reason: String,
) {
    public override fun toString(): String {
        return "OnUnexpectedError(reason=${this.reason})"
    }
}
