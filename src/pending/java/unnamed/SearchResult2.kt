/*
 * One search hit: index, type, id, relevance score, source, highlight and sort values; toString
 * prints it under the label SearchResult.
 */
package unnamed

data class SearchResult2(
    val index: String?,
    val type: String?,
    val id: String,
    val score: Double,
    val source: SearchSource,
    val highlight: SearchHighlight,
    val sort: List<Any>
) {
    override fun toString(): String =
        "SearchResult(index=$index, type=$type, id=$id, score=$score, source=$source, highlight=$highlight, sort=$sort)"
}
