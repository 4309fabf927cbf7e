package unnamed

/** A call to one of the contact's numbers (its only one, or the one picked). */
data class CallActionWithContact(val phoneNumber: PhoneNumberValue)
