/*
 * Pairs a type name string with participant info; toString prints it under the label From1.
 */
package unnamed

data class ConversationParticipantRef(
    val __typename: String,
    val conversationParticipantInfo: ConversationParticipantInfo2
) {
    override fun toString(): String =
        "From1(__typename=${__typename}, conversationParticipantInfo=$conversationParticipantInfo)"
}
