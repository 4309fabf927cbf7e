/*
 * Search event carrying new query text; toString labels it QueryChanged.
 */
package unnamed

data class QueryChangedEvent(val query: String) : SearchEvent {
    override fun toString(): String = "QueryChanged(query=$query)"
}
