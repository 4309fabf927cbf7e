/*
 * Paged list of phone-number edges with its page info; equality and hashing combine both, and
 * edges compare by list equality.
 */
package unnamed

public class PhoneNumbersConnection(
  public val pageInfo: PageInfoWrapper,
  public val edges: kotlin.collections.List<*>,
) {
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is PhoneNumbersConnection) return false
    return pageInfo == other.pageInfo && edges == other.edges
  }

  public override fun hashCode(): kotlin.Int = pageInfo.hashCode() * 31 + edges.hashCode()

  public override fun toString(): kotlin.String = "PhoneNumbers(pageInfo=$pageInfo, edges=$edges)"
}
