/*
 * Wraps a single query string as one parameter value.
 */
package unnamed

data class Params(
    val query: String
)
