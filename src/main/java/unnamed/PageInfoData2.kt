/*
 * Pairs a type name with page info; toString labels the name __typename.
 */
package unnamed

data class PageInfoData2(
    @JvmField val typename: String,
    @JvmField val pageInfo: PageInfo9,
) {
    override fun toString() = "PageInfo(__typename=$typename, pageInfo=$pageInfo)"
}
