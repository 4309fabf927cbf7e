/*
 * Screen state for one conversation, combining the loaded conversation, toolbar state, two
 * messaging restriction results and the agent feature flag. The derived flags are computed on each
 * read, and each yields false rather than failing when the values it needs are null. Hashing and
 * printing include a toNumber slot that is always null.
 */
package unnamed

data class ConversationState2(
    val conversationId: String,
    val agentName: String,
    val conversation: Conversation2?,
    val toolbarState: ConversationToolbarState,
    val messagingBlockedResult: ConversationOwner?,
    val messagingBlockedFromTollFreeNumberResult: ConversationRecipients?,
    val isAIAgentFeatureFlagEnabled: Boolean
) {

    /**
     * True only when a conversation is loaded and its hasNoFlaggedPhoneNumbers is true. A null
     * conversation counts as editable.
     */
    val isConversationReadOnly: Boolean
        get() = conversation?.hasNoFlaggedPhoneNumbers == true

    /**
     * Both conditions must hold. A missing conversation or agentStatus, or a disabled flag, gives
     * false.
     */
    val isAiAgentAvailable: Boolean
        get() = conversation?.agentStatus?.agentEnabled == true && isAIAgentFeatureFlagEnabled

    val isAiAgentEnabled: Boolean
        get() = isAiAgentAvailable

    val isConversationEditable: Boolean
        get() = !isConversationReadOnly

    val isAiAgentDisabled: Boolean
        get() = !isAiAgentAvailable

    /**
     * Only a ConversationMarker result blocks messaging, and null or any other subtype gives
     * false.
     */
    val isMessagingBlocked: Boolean
        get() = messagingBlockedResult is ConversationMarker

    /**
     * Only BlockedCountryState restricts outright. DismissibleTollFreeResult restricts until its
     * banner is dismissed, so isBannerDismissed false gives true. Any unlisted subtype ends in
     * throwNoWhenBranch.
     */
    val isTollFreeMessagingRestricted: Boolean
        get() = when (messagingBlockedFromTollFreeNumberResult) {
            null -> false
            is UnrestrictedTollFreeResult -> false
            is UnaffectedTollFreeResult -> false
            is BlockedCountryState -> true
            is DismissibleTollFreeResult -> !messagingBlockedFromTollFreeNumberResult.isBannerDismissed
            else -> SerializationErrors.throwNoWhenBranch()
        }

    /**
     * True only when scheduledMessages exists and is non-empty, so a null conversation or null
     * list gives false.
     */
    val hasConversationParticipants: Boolean
        get() = conversation?.scheduledMessages?.isNotEmpty() == true

    override fun hashCode(): Int {
        // The always-null toNumber slot hashes as 0, hence the extra factor of 31.
        var result = (conversationId.hashCode() * 31 + agentName.hashCode()) * 961
        result = (result + (conversation?.hashCode() ?: 0)) * 31
        result = (result + toolbarState.hashCode()) * 31
        result = (result + (messagingBlockedResult?.hashCode() ?: 0)) * 31
        result = (result + (messagingBlockedFromTollFreeNumberResult?.hashCode() ?: 0)) * 31
        return result + isAIAgentFeatureFlagEnabled.hashCode()
    }

    /**
     * The conversation id prints through formatConversationId, not as the raw string.
     */
    override fun toString(): String {
        return "State(" +
            "conversationId=" + ConversationId3.formatConversationId(
                conversationId
            ) + ", " +
            "agentName=" + agentName + ", " +
            "toNumber=null, " +
            "conversation=" + (conversation ?: "null") + ", " +
            "toolbarState=" + toolbarState + ", " +
            "messagingBlockedResult=" + (messagingBlockedResult ?: "null") + ", " +
            "messagingBlockedFromTollFreeNumberResult=" + messagingBlockedFromTollFreeNumberResult + ", " +
            "isAIAgentFeatureFlagEnabled=" + isAIAgentFeatureFlagEnabled + ")"
    }
}
