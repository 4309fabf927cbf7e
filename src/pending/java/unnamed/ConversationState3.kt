/*
 * Immutable state in which every field has a default, so ConversationState3() means no account,
 * number or conversation, both flags false and no pending recording id. Single fields change
 * through copy(). toString prints it as State.
 */
package unnamed

data class ConversationState3(
    val account: Account2? = null,
    val fromPhoneNumber: PhoneNumber5? = null,
    val conversation: Conversation3? = null,
    val isRecordingSliding: Boolean = false,
    val isConversationSyncing: Boolean = false,
    val pendingRecordingIdToGenerateCallSummary: String? = null,
) {
    override fun toString(): String =
        "State(account=$account, fromPhoneNumber=$fromPhoneNumber, conversation=$conversation, " +
            "isRecordingSliding=$isRecordingSliding, isConversationSyncing=$isConversationSyncing, " +
            "pendingRecordingIdToGenerateCallSummary=$pendingRecordingIdToGenerateCallSummary)"
}
