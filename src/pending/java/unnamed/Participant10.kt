package unnamed

/**
 * Holds a type name and conversation participant info; toString prints it as Participant.
 */
data class Participant10(val __typename: String, val conversationParticipantInfo: ConversationParticipantInfo2) {
    override fun toString(): String =
        "Participant(__typename=${__typename}, conversationParticipantInfo=$conversationParticipantInfo)"
}
