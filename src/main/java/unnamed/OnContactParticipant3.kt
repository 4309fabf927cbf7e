/*
 * Value holder pairing a PhoneNumber15 with an optional Contact9. Two instances are equal only
 * when the numbers match and the contacts match or are both null.
 */
package unnamed

class OnContactParticipant3(
    val phoneNumber: PhoneNumber15,
    @JvmField
    val contact: Contact9?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnContactParticipant3) return false
        if (phoneNumber != other.phoneNumber) return false
        if (contact != other.contact) return false
        return true
    }

    override fun hashCode(): Int {
        // A null contact contributes 0, so an instance without a contact still hashes consistently
        // with equals.
        var result = phoneNumber.hashCode() * 31
        result = result + (contact?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnContactParticipant(phoneNumber=$phoneNumber, contact=$contact)"
    }
}
