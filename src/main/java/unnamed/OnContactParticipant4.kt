/*
 * Pairs an optional contact with a phone number as a value object. A null contact hashes as 0, so
 * the hash then reduces to the phone number's hash. Equality treats two null contacts as equal.
 */
package unnamed

class OnContactParticipant4(
    val contact: PersonData2?,
    val phoneNumber: FormattedValue
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnContactParticipant4) return false

        if (contact != other.contact) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contact?.hashCode() ?: 0
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnContactParticipant(contact=$contact, phoneNumber=$phoneNumber)"
    }
}
