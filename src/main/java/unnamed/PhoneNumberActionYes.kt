package unnamed

/** The contact screen's Call for a contact with several numbers: the picker asks which. */
data class PhoneNumberActionYes(val contactId: String)
