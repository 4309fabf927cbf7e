package ui

/** What the policy warning sheet's view model asks of its sheet: open the policy, or close. */
sealed interface ConversationPolicyWarningAction {
    data object LearnMore : ConversationPolicyWarningAction

    data object Dismiss : ConversationPolicyWarningAction
}
