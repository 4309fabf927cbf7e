/*
 * Pairs a GraphQL type name with the participant's info.
 */
package unnamed

public data class Participant(
    val __typename: String,
    val participantInfo: ParticipantInfo,
)
