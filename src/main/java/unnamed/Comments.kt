/*
 * Holds paging info and an untyped list of edges; two instances are equal only when the page info
 * matches and both edge lists match element by element.
 */
package unnamed

data class Comments(
    @JvmField val pageInfo: PageInfoWrapper,
    @JvmField val edges: List<*>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Comments) return false
        if (pageInfo != other.pageInfo) return false
        if (edges != other.edges) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pageInfo.hashCode()
        result = 31 * result + edges.hashCode()
        return result
    }
}
