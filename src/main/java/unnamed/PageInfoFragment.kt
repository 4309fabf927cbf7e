/*
 * Pairs a type name with page info; toString labels it PageInfo.
 */
package unnamed

data class PageInfoFragment(
    val __typename: String,
    val pageInfo: PageInfo2
) {
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
