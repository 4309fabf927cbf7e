package unnamed

/**
 * What ConfirmContactSuggestionUseCase gives: the contact an accepted suggestion created
 * ([ContactCreated]), or [ContactSuggestionDismissed] for a denied one.
 */
sealed interface ConfirmContactSuggestionResult

data object ContactSuggestionDismissed : ConfirmContactSuggestionResult
