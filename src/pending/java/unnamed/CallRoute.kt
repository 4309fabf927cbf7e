/*
 * Call destination wrapping a ButtonTextRowBinding; toString prints it as Call.
 */
package unnamed

public data class CallRoute(
    public val binding: ButtonTextRowBinding,
) : CallDestination {
    override fun toString(): String = "Call(binding=$binding)"
}
