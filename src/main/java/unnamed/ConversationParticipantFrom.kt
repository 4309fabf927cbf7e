/*
 * Pairs a typename with participant info; toString labels the pair From instead of the class name.
 */
package unnamed

data class ConversationParticipantFrom(
    val __typename: String,
    val conversationParticipantInfo: ConversationParticipantInfo
) {
    override fun toString(): String {
        return "From(__typename=$__typename, conversationParticipantInfo=$conversationParticipantInfo)"
    }
}
