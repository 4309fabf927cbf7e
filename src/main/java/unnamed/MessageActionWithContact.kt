package unnamed

/** A message to one of the contact's numbers (its only one, or the one picked). */
data class MessageActionWithContact(val phoneNumber: PhoneNumberValue)
