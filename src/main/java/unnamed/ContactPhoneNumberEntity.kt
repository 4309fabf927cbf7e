/*
 * Pairs a contact id with one phone number, both exposed to Java as plain fields.
 */
package unnamed

data class ContactPhoneNumberEntity(
  @JvmField
  val contactId: String,
  @JvmField
  val phoneNumber: String
)
