/*
 * Result of a successful unblock that carries the phone number; equality and hash depend on that
 * number alone, and the text form uses the name OnPhoneNumberUnblockSuccess.
 */
package unnamed

class PhoneNumberUnblockSuccess(
    @JvmField val phoneNumber: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberUnblockSuccess) return false

        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneNumber.hashCode()
    }

    override fun toString(): String {
        return "OnPhoneNumberUnblockSuccess(phoneNumber=$phoneNumber)"
    }
}
