/*
 * Pairs a contact id with its phone-number connection. Equality and hashing both use exactly these
 * two fields, so equal instances always hash alike.
 */
package unnamed

class Contact18(@JvmField val id: String, @JvmField val phoneNumbers: PhoneNumbersConnection) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact18) return false

        val that: Contact18 = other

        if (this.id != that.id) return false

        if (this.phoneNumbers != that.phoneNumbers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        var value = this.id.hashCode()
        // The fold starts at zero, so the result ends as 31 * id.hashCode() +
        // phoneNumbers.hashCode().
        result = 31 * result + value

        value = this.phoneNumbers.hashCode()
        result = 31 * result + value

        return result
    }

    /**
     * Prints as Contact, without the numeric suffix.
     */
    override fun toString(): String = "Contact(id=" + id + ", phoneNumbers=" + phoneNumbers + ")"
}
