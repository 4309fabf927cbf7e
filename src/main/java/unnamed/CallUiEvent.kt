package unnamed

/**
 * What the call screen's view model (CallMainViewModel) asks CallActivity to do: go back to the
 * main screen, leave the call screen, or show the ongoing call.
 */
sealed interface CallUiEvent

/** Opens MainActivity over this task and finishes the call screen (say, after sign-out). */
data object ReturnToMainEvent : CallUiEvent

/** No call is left: the call screen finishes and leaves no entry in recents. */
data object CallEndedEvent : CallUiEvent

/** A call is live: the ongoing-call screen is shown (again, when it already shows). */
data object CallScreenEvent : CallUiEvent
