/*
 * Holds the four nullable ids that bound a page and compares instances field by field, so two
 * pages are equal only when all four ids match.
 */
package unnamed

class PageInfo7(
    val startId: String?,
    val endId: String?,
    val prevId: String?,
    val nextId: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfo7) return false
        if (startId != other.startId) return false
        if (endId != other.endId) return false
        if (prevId != other.prevId) return false
        if (nextId != other.nextId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id contributes 0. For example, when all four fields are null the hash is 0.
        var result = startId?.hashCode() ?: 0
        result = 31 * result + (endId?.hashCode() ?: 0)
        result = 31 * result + (prevId?.hashCode() ?: 0)
        result = 31 * result + (nextId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PageInfo(startId=$startId, endId=$endId, prevId=$prevId, nextId=$nextId)"
    }
}
