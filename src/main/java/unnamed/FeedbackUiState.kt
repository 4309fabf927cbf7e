package unnamed

/**
 * What the feedback screen shows: the title, the typed text with its placeholder, the character
 * count line, and whether submit is enabled (only while the text is not blank).
 */
data class FeedbackUiState(
    val title: String,
    val input: String,
    val inputPlaceholder: String,
    val characterCountText: String,
    val isSubmitEnabled: Boolean,
)
