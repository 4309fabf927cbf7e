/*
 * Pairs one page of edges with the page info that describes it.
 */
package unnamed

data class PagedItems<T>(
    val pageInfo: PageInfoHolder,
    @JvmField
    val edges: List<T>,
) {
    override fun toString(): String = "Items(pageInfo=$pageInfo, edges=$edges)"
}
