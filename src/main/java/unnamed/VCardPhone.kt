package unnamed

/**
 * A contact's phone-number item of the ContactVCard document (`... on ContactItemPhoneNumber { id label phoneNumber { id number } }`),
 * as its one reader ContactPhoneNumberAdapter reads it: label may be null; the phone number is what IdNumberAdapter2 reads.
 */
data class VCardPhone(
    @JvmField val id: String,
    @JvmField val label: String?,
    @JvmField val phoneNumber: PhoneNumber25,
) {
    override fun toString(): String = "OnContactItemPhoneNumber(id=$id, label=$label, phoneNumber=$phoneNumber)"
}
