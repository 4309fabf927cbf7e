/*
 * Immutable value holding an id, a phone number in E.164 form and that number's display name;
 * equality and hashing cover all three fields, so two instances with the same contents are equal.
 */
package unnamed

class AlertPortRequestCompleted(val id: String, val phoneNumberE164: String, val phoneNumberName: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertPortRequestCompleted) return false
        if (id != other.id) return false
        if (phoneNumberE164 != other.phoneNumberE164) return false
        if (phoneNumberName != other.phoneNumberName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + phoneNumberE164.hashCode()
        result = 31 * result + phoneNumberName.hashCode()
        return result
    }

    /**
     * The printed label is OnAlertPortRequestCompleted, which differs from the class name.
     */
    override fun toString(): String {
        return "OnAlertPortRequestCompleted(id=$id, phoneNumberE164=$phoneNumberE164, phoneNumberName=$phoneNumberName)"
    }
}
