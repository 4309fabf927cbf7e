/*
 * Holds a JsonContact as a CallSummary and hands equality and hashing to the contact, so two
 * instances wrapping equal contacts compare equal.
 */
package unnamed

class DisplaySharedContact(val jsonContact: JsonContact): CallSummary {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplaySharedContact) return false

        if (jsonContact != other.jsonContact) return false

        return true
    }

    override fun hashCode(): Int {
        return jsonContact.hashCode()
    }

    override fun toString(): String {
        return "DisplaySharedContact(jsonContact=$jsonContact)"
    }
}
