package unnamed

import com.telmelia.models.enrichment.Enrichment

/**
 * The state of a new activity thread (ActivityThreadViewModel), as its constructor call
 * and copies fill it: the activity the thread is on, the signed-in user, the header, the composer's
 * selection, input and mention ranges, its text, mentions and pending cursor, and its attachments.
 */
data class ThreadUiState(
    val activity: ActivityEntity?,
    val userId: String?,
    val header: HeaderModel,
    val selectionRange: IntRange,
    val inputRange: IntRange,
    val mentionRange: IntRange,
    val inputText: String,
    val enrichment: Enrichment?,
    val showMentionSuggestions: Boolean,
    val mentionSymbolPosition: Int?,
    val cursorPosition: PendingCursorPosition?,
    val attachments: List<Any>,
)
