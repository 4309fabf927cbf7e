/*
 * Pairs a __typename string with a ParticipantInfo value.
 */
package unnamed

public data class From(
    val __typename: String,
    val participantInfo: ParticipantInfo,
)
