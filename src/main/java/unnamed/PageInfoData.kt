/*
 * Pairs a type-name string with page info, and prints them under the label PageInfo.
 */
package unnamed

data class PageInfoData(
    val typename: String,
    val pageInfo: PageInfo2,
) {
    override fun toString() = "PageInfo(__typename=$typename, pageInfo=$pageInfo)"
}
