/*
 * Search parameters wrapping one query string, compared by value as data.
 */
package unnamed

data class SearchParams4(val query: String)
