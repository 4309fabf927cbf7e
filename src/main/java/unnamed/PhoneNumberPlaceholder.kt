package unnamed

/** The type of a push title's placeholder that stands for a phone number. */
object PhoneNumberPlaceholder {
    const val type: String = "phone-number"
}
