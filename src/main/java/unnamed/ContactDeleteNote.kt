/*
 * Holds a __typename string and an optional onContactUnexpectedError, with value equality and
 * hashing over both fields, so instances with equal contents compare and hash alike.
 */
package unnamed

class ContactDeleteNote(
  val __typename: kotlin.String,
  @JvmField
  val onContactUnexpectedError: ContactUnexpectedError?,
) {
  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    // A null or differently classed argument returns false here, before the cast on the next line,
    // so that cast cannot fail.
    if (other == null || this::class != other::class) return false
    other as ContactDeleteNote
    if (__typename != other.__typename) return false
    if (onContactUnexpectedError != other.onContactUnexpectedError) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = __typename.hashCode()
    result = 31 * result + (onContactUnexpectedError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): kotlin.String =
    "ContactDeleteNote(" +
      "__typename=$__typename, " +
      "onContactUnexpectedError=$onContactUnexpectedError" +
    ")"
}
