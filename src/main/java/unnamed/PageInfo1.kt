/*
 * Pairs a type name with nested page info as an immutable value.
 */
package unnamed

data class PageInfo1(
    val typename: String,
    val pageInfo: PageInfo2
) {
    override fun toString(): String {
        return "PageInfo1(__typename=$typename, pageInfo=$pageInfo)"
    }
}
