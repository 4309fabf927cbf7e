/*
 * Pairs a type name with participant info; equality, hashing and the printed form all use exactly
 * these two fields.
 */
package unnamed

data class CallParticipantTo(
    val __typename: String,
    @JvmField
    val callParticipantInfo: CallParticipantInfo,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallParticipantTo) return false
        if (__typename != other.__typename) return false
        if (callParticipantInfo != other.callParticipantInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Standard 31-multiplier mix: the type name hash is scaled by 31 before the info hash is
        // added.
        result = 31 * result + callParticipantInfo.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is To rather than the class name, so logs show these values as
        // To(...).
        return "To(__typename=$__typename, callParticipantInfo=$callParticipantInfo)"
    }
}
