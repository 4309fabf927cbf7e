/*
 * Wraps one search query string, which toString prints under the label Params.
 */
package unnamed

data class SearchParams6(
    val query: String,
) {
    override fun toString(): String = "Params(query=$query)"
}
