package unnamed

/**
 * Use-case parameters holding one contact id; equality and hashing depend on that id alone.
 */
data class Params(val contactId: String) : UseCaseParams {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Params) return false

        if (contactId != other.contactId) return false

        return true
    }

    override fun hashCode(): Int {
        return contactId.hashCode()
    }
}
