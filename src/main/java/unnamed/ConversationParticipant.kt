/*
 * Pairs a GraphQL __typename with the participant's info, printed under the name Participant.
 */
package unnamed

data class ConversationParticipant(
    val __typename: String,
    val conversationParticipantInfo: ConversationParticipantInfo,
) {
    override fun toString(): String =
        "Participant(__typename=$__typename, conversationParticipantInfo=$conversationParticipantInfo)"
}
