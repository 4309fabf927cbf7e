/*
 * Wraps an error reason string, which Java code reads as a field.
 */
package unnamed

data class OnUnexpectedError(
    @JvmField
    val reason: String,
)
