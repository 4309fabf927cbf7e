package conversation

/**
 * A stored conversation as the policy warning banner reads it: its id, and whether its policy
 * warning is hidden or dismissed.
 */
data class ObserveConversationResult(
    val id: String,
    val isPolicyWarningHidden: Boolean,
    val isPolicyWarningDismissed: Boolean,
)
