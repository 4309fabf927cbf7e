/*
 * Response data pairing a GraphQL __typename with its page info.
 */
package unnamed

data class PageInfoData4(
  val __typename: String,
  val pageInfo: PageInfo9
) {
  override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
