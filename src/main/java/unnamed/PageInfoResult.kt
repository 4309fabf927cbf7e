/*
 * Wraps a PageInfo9 with its GraphQL __typename; toString names it PageInfo.
 */
package unnamed

data class PageInfoResult(
    @JvmField val __typename: String,
    @JvmField val pageInfo: PageInfo9,
) {
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
