/*
 * Wraps a set of type names that may contain null entries.
 */
package unnamed

data class BPossibleTypes(
    val possibleTypes : Set<String?>
)
