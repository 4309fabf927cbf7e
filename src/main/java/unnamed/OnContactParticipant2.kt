/*
 * Pairs an optional contact record with a required formatted phone number.
 */
package unnamed

data class OnContactParticipant2(
  val contact: PersonData2?,
  val phoneNumber: FormattedId,
) {
  override fun toString(): String = "OnContactParticipant(contact=$contact, phoneNumber=$phoneNumber)"
}
