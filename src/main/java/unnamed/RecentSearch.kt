/*
 * Wraps one search query string kept as a recent search.
 */
package unnamed

data class RecentSearch (val query: String)
