/*
 * Immutable value holder pairing a phone number with a non-spam flag; two instances are equal only
 * when both fields match, and the hash is 31 * phoneNumber hash + flag hash.
 */
package unnamed

class AnonymousParticipant4(phoneNumber: PhoneNumberData, isNonSpam: Boolean) {
    @JvmField
    val phoneNumber: PhoneNumberData
    val isNonSpam: Boolean

    init {
        this.phoneNumber = phoneNumber
        this.isNonSpam = isNonSpam
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnonymousParticipant4) return false

        if (this.phoneNumber != other.phoneNumber) return false
        if (this.isNonSpam != other.isNonSpam) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + isNonSpam.hashCode()
        return result
    }

    override fun toString(): String =
        "OnAnonymousParticipant(phoneNumber=$phoneNumber, isNonSpam=$isNonSpam)"
}
