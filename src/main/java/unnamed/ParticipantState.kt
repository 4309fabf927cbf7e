/*
 * Holds an optional participant and resolves its display name once, at construction, through the
 * shared UiSupport provider; equality and hashing consider only the participant.
 */
package unnamed

class ParticipantState(
    val participant: AvatarSource?,
) {
    val participantName: String

    init {
        var name: String? = null
        if (participant != null) {
            val provider = UiSupport.provider
            name = provider.nameFor(participant)
        }
        // With no participant, or when the provider returns null, the name falls back to an empty
        // string.
        participantName = name ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ParticipantState) return false

        val otherModel = other

        return if (participant != otherModel.participant) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int = participant?.hashCode() ?: 0

    override fun toString(): String = "State(participant=$participant)"
}
