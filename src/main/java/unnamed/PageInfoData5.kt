/*
 * Holds a __typename string and a PageInfo9 value and compares them as a value. Two instances are
 * equal only when both fields are equal, and the hash combines the two fields in the same order.
 */
package unnamed

public class PageInfoData5(
  public val __typename: String,
  public val pageInfo: PageInfo9,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageInfoData5) return false
    if (__typename != other.__typename) return false
    if (pageInfo != other.pageInfo) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  public override fun toString(): String =
      "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
