package unnamed

/**
 * Event carrying the text of an error to show.
 */
data class ShowErrorMessage(
    val message: String
) : UiEvent {
    /** The same text, as the actions sheet reads it. */
    val errorMessage: String get() = message
}
