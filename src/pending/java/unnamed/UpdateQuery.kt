/*
 * Data holder wrapping a query string as a QueryHolder.
 */
package unnamed

data class UpdateQuery(
    val query: String,
) : QueryHolder
