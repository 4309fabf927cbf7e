package unnamed

/**
 * A CallList call's `conversation { id isLikelySpam participants { __typename ...CallParticipantInfo } }`, as
 * ConversationRefAdapter reads it for ActivityAdapter4 (of CallList's document): the
 * participants are the build's TypedObject, TypedObjectAdapter2's `__typename` with its CallParticipantInfo.
 */
data class ConversationRef(
    @JvmField val id: String,
    @JvmField val isLikelySpam: Boolean,
    @JvmField val participants: List<TypedObject>,
) {
    override fun toString(): String = "Conversation(id=$id, isLikelySpam=$isLikelySpam, participants=$participants)"
}
