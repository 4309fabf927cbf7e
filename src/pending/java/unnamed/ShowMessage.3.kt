package unnamed

/**
 * UI event carrying the message text to show to the user.
 */
data class ShowMessage(val message: String) : UiEvent
