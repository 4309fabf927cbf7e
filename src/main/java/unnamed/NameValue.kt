/*
 * A ContactDetailsAction carrying one phone number id, printed as SelectFromNumber.
 */
package unnamed

data class NameValue(
  val fromPhoneNumberId: String
) : ContactDetailsAction {
  override fun toString(): String = "SelectFromNumber(fromPhoneNumberId=$fromPhoneNumberId)"
}
