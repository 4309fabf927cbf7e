/*
 * Wraps an error reason; toString prints it under the name OnUnexpectedError.
 */
package unnamed

public data class OnUnexpectedError2(
    @JvmField public val reason: String,
) {
    public override fun toString(): String {
        return "OnUnexpectedError(reason=${this.reason})"
    }
}
