/*
 * Immutable query value implementing DirectNumberBase. Equality and hashing cover pagingParams,
 * query and phoneNumberId, so two queries match only when all three agree.
 */
package unnamed

class PhoneNumberQuery(
  @JvmField
  val pagingParams: PagingParams,
  override val query: String,
  @JvmField
  val phoneNumberId: String
) : DirectNumberBase {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhoneNumberQuery) return false
    if (pagingParams != other.pagingParams) return false
    if (query != other.query) return false
    if (phoneNumberId != other.phoneNumberId) return false
    return true
  }

  override fun hashCode(): Int {
    // Standard 31-multiplier chain in field order; for field hashes p, q and n the result is (31*p
    // + q)*31 + n.
    var result = pagingParams.hashCode()
    result = 31 * result + query.hashCode()
    result = 31 * result + phoneNumberId.hashCode()
    return result
  }

  override fun toString(): String {
    // Labelled "PhoneNumber", and phoneNumberId is printed as a PhoneNumberId.
    return "PhoneNumber(pagingParams=$pagingParams, query=$query, " +
        "phoneNumberId=${PhoneNumberId(phoneNumberId)})"
  }
}
