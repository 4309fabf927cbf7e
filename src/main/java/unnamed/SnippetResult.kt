/*
 * Wraps a single snippet string as a result compared by value.
 */
package unnamed

data class SnippetResult(
    val snippet: String
)
