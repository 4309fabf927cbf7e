package unnamed

/** One of the user's numbers as the number choice lists it. */
data class PhoneNumberItem(val id: String, val name: String, val description: String, val number: String)
