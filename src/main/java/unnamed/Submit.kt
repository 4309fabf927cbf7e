/*
 * Wraps a single input string in an immutable data class.
 */
package unnamed

public data class Submit(
    public val input: String,
)
