/*
 * Pairs a GraphQL typename with its PageInfo; toString prints the typename as __typename.
 */
package unnamed

data class ConnectionPageInfo(
    val typename: String,
    val pageInfo: PageInfo,
) {
    override fun toString(): String = "PageInfo(__typename=$typename, pageInfo=$pageInfo)"
}
