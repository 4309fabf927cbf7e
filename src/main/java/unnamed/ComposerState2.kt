/*
 * Holds one snapshot of the comment composer: the comment being worked on, the text to send and
 * its enrichment, the previous and current selection ranges, and the range a mention will replace.
 */
package unnamed

import com.telmelia.models.enrichment.Enrichment
import kotlin.ranges.IntRange

data class ComposerState2(
    val commentWithRelations: ActivityCommentWithRelations?,
    val previousSelectedInputMessageRange: IntRange,
    val currentSelectedInputMessageRange: IntRange,
    val mentionReplacementRange: IntRange,
    val inputToSend: String,
    val enrichment: Enrichment?,
    val shouldRecalculateStyledText: Boolean,
    val addedMentionSymbolAtPosition: Int?,
    val pendingCursorPosition: PendingCursorPosition?,
) {
    /**
     * Prints as State(...) instead of the class name, listing fields in constructor order, so log
     * lines keep the short name; optional fields that are null print as null.
     */
    override fun toString(): String =
        "State(commentWithRelations=$commentWithRelations, " +
            "previousSelectedInputMessageRange=$previousSelectedInputMessageRange, " +
            "currentSelectedInputMessageRange=$currentSelectedInputMessageRange, " +
            "mentionReplacementRange=$mentionReplacementRange, inputToSend=$inputToSend, " +
            "enrichment=$enrichment, shouldRecalculateStyledText=$shouldRecalculateStyledText, " +
            "addedMentionSymbolAtPosition=$addedMentionSymbolAtPosition, " +
            "pendingCursorPosition=$pendingCursorPosition)"
}
