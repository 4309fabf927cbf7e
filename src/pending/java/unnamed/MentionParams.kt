/*
 * Bundles everything needed to insert a mention into message text. It holds the replacement string
 * and its target range, the current selection, and both the displayed input and the text carrying
 * raw mentions.
 */
package unnamed

import com.telmelia.domain.api.inbox.usecase.AddMentionToTextUseCase.Params.MentionType

data class MentionParams(
    val mentionId: String,
    val mentionType: MentionType,
    val mentionReplacement: String,
    val enrichment: Enrichment?,
    val mentionReplacementRange: IntRange,
    val currentSelectedInputMessageRange: IntRange,
    val shownInput: String,
    val currentTextWithRawMentions: String,
) : UseCaseParams {

    /**
     * Lists every field under the label "Params", so ranges appear in IntRange's own text form.
     */
    override fun toString(): String {
        return "Params(mentionId=$mentionId, mentionType=$mentionType, mentionReplacement=$mentionReplacement" +
            ", enrichment=$enrichment, mentionReplacementRange=$mentionReplacementRange" +
            ", currentSelectedInputMessageRange=$currentSelectedInputMessageRange, shownInput=$shownInput" +
            ", currentTextWithRawMentions=$currentTextWithRawMentions)"
    }
}
