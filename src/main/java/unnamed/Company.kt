/*
 * Wraps a single string value in a data class with value-based equality.
 */
package unnamed

internal data class Company(
    val value: String
)
