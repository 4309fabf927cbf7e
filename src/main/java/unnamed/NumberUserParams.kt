/*
 * Use-case input that pairs a phone number with an optional user id; it prints as Params.
 */
package unnamed

internal data class NumberUserParams(val number: PhoneNumberValue, val userId: UserId?) : UseCaseParams {
  override fun toString(): String = "Params(number=$number, userId=$userId)"
}
