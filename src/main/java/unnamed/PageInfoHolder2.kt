/*
 * Data holder that pairs a type name with its page info.
 */
package unnamed

data class PageInfoHolder2(
    val typeName: String,
    val pageInfo: PageInfo2
) {
    override fun toString(): String = "PageInfo(__typename=$typeName, pageInfo=$pageInfo)"
}
