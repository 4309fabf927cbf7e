/*
 * Immutable snapshot of an activity, its participants, account and selected emoji.
 */
package unnamed

data class ActivityState(
    val activityId: String?,
    val conversationParticipants: List<MemberParticipant>,
    val account: MemberParticipant?,
    val selectedEmoji: String?
) {
    /**
     * Prints under the label State, not the class name, listing every field.
     */
    override fun toString(): String =
        "State(activityId=$activityId, conversationParticipants=$conversationParticipants, " +
            "account=$account, selectedEmoji=$selectedEmoji)"
}
