/*
 * Wraps one call participant with whether its remove control is visible, and derives display text
 * from it. Equality and hash use only participant and isRemoveVisible, since every other field is
 * computed from participant.
 */
package unnamed

import kotlin.collections.listOf

class ParticipantState2(
    val participant: CallSurfaceState,
    val isRemoveVisible: Boolean,
) {
    val participants: List<CallSurfaceState> = listOf(participant)
    /**
     * Joins the provider's display name with the presence name of a MemberParticipant; trim drops
     * the trailing space when there is no presence.
     */
    val displayName: String = run {
        val presence = participant as? MemberParticipant
        val presenceLabel = presence?.presence?.name
        "${UiSupport.provider.displayNameOf(participant)} ${presenceLabel.orEmpty()}".trim()
    }
    val subtitle: String? = run {
        val presence = participant as? MemberParticipant
        presence?.presence?.subtitle
    }
    /**
     * False for a null, empty or whitespace-only subtitle.
     */
    val hasSubtitle: Boolean = subtitle.isNullOrBlank().not()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ParticipantState2) return false

        if (participant != other.participant) return false
        if (isRemoveVisible != other.isRemoveVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = participant.hashCode()
        result = 31 * result + isRemoveVisible.hashCode()
        return result
    }

    override fun toString(): String = "State(participant=$participant, isRemoveVisible=$isRemoveVisible)"
}
