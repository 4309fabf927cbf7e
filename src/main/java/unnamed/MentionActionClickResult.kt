package unnamed

/**
 * Result of a mention click: where the symbol went, where the cursor goes, and the text.
 */
data class MentionActionClickResult(
    val shouldRecalculateStyledText: Boolean,
    val addedMentionSymbolAtPosition: Int,
    val putCursorAtPosition: Int,
    val input: String,
) {
    // Results built this way always ask for the styled text to be recalculated.
    constructor(
        addedMentionSymbolAtPosition: Int,
        putCursorAtPosition: Int,
        input: String,
    ) : this(true, addedMentionSymbolAtPosition, putCursorAtPosition, input)
}
