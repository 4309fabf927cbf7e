package unnamed

/**
 * A member with its associated contact.
 *
 * @property contact Member's contact, or null.
 * @property phoneNumber Member's phone number.
 */
internal data class MemberWithAContact(
  val contact: Contact7?,
  val phoneNumber: UserProfile2
)
