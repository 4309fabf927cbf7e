/*
 * A search event that carries the changed query string.
 */
package unnamed

data class QueryChanged(val query: String) : SearchEvent
