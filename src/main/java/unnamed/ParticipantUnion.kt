/*
 * Holds a participant result tagged by its type name, with one optional field for each participant
 * kind: contact, anonymous, phone channel or user. Equality, hashing and the text form cover the
 * type name and all four fields, so two values match only when every part matches.
 */
package unnamed

class ParticipantUnion(
    @JvmField val typename: String,
    @JvmField val onContactParticipant: OnContactParticipant2?,
    @JvmField val onAnonymousParticipant: AnonymousParticipantData?,
    @JvmField val onPhoneChannelParticipant: PhoneChannelParticipantData?,
    @JvmField val onUserParticipant: UserFieldWrapper?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParticipantUnion) return false

        if (typename != other.typename) return false
        if (onContactParticipant != other.onContactParticipant) return false
        if (onAnonymousParticipant != other.onAnonymousParticipant) return false
        if (onPhoneChannelParticipant != other.onPhoneChannelParticipant) return false
        if (onUserParticipant != other.onUserParticipant) return false

        return true
    }

    override fun hashCode(): Int {
        // The type name is non-null, so its hash seeds the result directly; each optional field is
        // then folded in with factor 31, a null adding 0.
        var result = typename.hashCode()
        result = 31 * result + (onContactParticipant?.hashCode() ?: 0)
        result = 31 * result + (onAnonymousParticipant?.hashCode() ?: 0)
        result = 31 * result + (onPhoneChannelParticipant?.hashCode() ?: 0)
        result = 31 * result + (onUserParticipant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Participant(__typename=$typename, onContactParticipant=$onContactParticipant, onAnonymousParticipant=$onAnonymousParticipant, onPhoneChannelParticipant=$onPhoneChannelParticipant, onUserParticipant=$onUserParticipant)"
    }
}
