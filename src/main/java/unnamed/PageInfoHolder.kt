/*
 * Pairs a type name with page info; toString prints the type name as __typename.
 */
package unnamed

data class PageInfoHolder(
    @JvmField val typeName: String,
    @JvmField val pageInfo: PageInfo2,
) {
    override fun toString(): String = "PageInfo(__typename=$typeName, pageInfo=$pageInfo)"
}
