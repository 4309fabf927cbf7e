/*
 * Pairs a typename with optional anonymous-participant spam data, and compares both fields for
 * equality.
 */
package unnamed

class Participant12(
    @JvmField val typename: String,
    @JvmField val anonymousParticipant: PhoneNumberSpamData?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Participant12) return false
        if (typename != other.typename) return false
        if (anonymousParticipant != other.anonymousParticipant) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // A null anonymousParticipant hashes as 0, so the result is then 31 times the typename
        // hash.
        result = 31 * result + (anonymousParticipant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Participant(__typename=$typename, onAnonymousParticipant=$anonymousParticipant)"
    }
}
