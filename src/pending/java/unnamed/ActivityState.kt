package unnamed

data class ActivityState(
    val activityId: ActivityId?,
    val conversationParticipants: List<ContactIdentity>,
    val account: MemberWithPresence2?,
    val selectedEmoji: String?
) {
    /**
     * Prints as State, so logs do not show this class's name.
     */
    override fun toString(): String =
        "State(activityId=$activityId, conversationParticipants=$conversationParticipants, " +
            "account=$account, selectedEmoji=$selectedEmoji)"
}
