/*
 * Wraps a single query string for a use case; toString labels it Params.
 */
package unnamed

internal data class QueryParams(val query: String) {
  override fun toString(): String = "Params(query=$query)"
}
