/*
 * Pairs page info with its type name; toString labels it PageInfo1.
 */
package unnamed

public data class PageInfoWrapper2(
  val __typename: String,
  val pageInfo: PageInfo2,
) {
  override fun toString(): String = "PageInfo1(__typename=$__typename, pageInfo=$pageInfo)"
}
