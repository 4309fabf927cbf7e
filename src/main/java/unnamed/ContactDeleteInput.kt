/*
 * A value wrapping one contact id. Two instances are equal, hash alike and print alike exactly
 * when their contactId strings match.
 */
package unnamed

class ContactDeleteInput(val contactId: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactDeleteInput) return false
        if (contactId != other.contactId) return false
        return true
    }

    override fun hashCode(): Int {
        return contactId.hashCode()
    }

    override fun toString(): String {
        return "ContactDeleteInput(contactId=$contactId)"
    }
}
