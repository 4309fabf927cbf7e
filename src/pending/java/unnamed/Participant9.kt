/*
 * Pairs a __typename string with optional phone participant event data, printed as Participant.
 */
package unnamed

data class Participant9(
    val __typename: String,
    val onPhoneParticipant: PhoneParticipantEvent?
) {
    override fun toString(): String = "Participant(__typename=$__typename, onPhoneParticipant=$onPhoneParticipant)"
}
