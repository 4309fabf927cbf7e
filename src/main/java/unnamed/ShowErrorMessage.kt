package unnamed

/**
 * Event carrying the text of an error to show.
 */
data class ShowErrorMessage(
    val message: String
) : UiEvent
