/*
 * Pairs a type-name string with an optional ContactUnexpectedError2. equals and hashCode compare
 * both fields, and a null error adds 0 to the hash.
 */
package unnamed

public data class ContactShare(
  @JvmField public val __typename: String,
  @JvmField public val onContactUnexpectedError: ContactUnexpectedError2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactShare) return false
    if (__typename != other.__typename) return false
    if (onContactUnexpectedError != other.onContactUnexpectedError) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onContactUnexpectedError?.hashCode() ?: 0)
    return result
  }
}
