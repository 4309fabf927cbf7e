/*
 * Pairs a phone-number block status with an optional contact; equality requires both to match,
 * with two null contacts counting as a match.
 */
package unnamed

data class OnContactParticipant(
    val phoneNumber: PhoneNumberBlockStatus,
    val contact: Contact19?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnContactParticipant) return false
        if (phoneNumber != other.phoneNumber) return false
        if (contact != other.contact) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        // A missing contact contributes 0, so the hash then depends on the phone number alone.
        result = 31 * result + (contact?.hashCode() ?: 0)
        return result
    }
}
