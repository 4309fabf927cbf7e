package unnamed

import kotlin.ranges.IntRange

data class MentionInputParams(
    val currentInputToSend: String,
    val mentionId: String,
    val newTokenStartIndex: Int,
    val mentionReplacementRange: IntRange
) : UseCaseParams {
    /**
     * Labels the output "Params" rather than the class name, listing every field.
     */
    override fun toString(): String =
        "Params(currentInputToSend=$currentInputToSend, mentionId=$mentionId, newTokenStartIndex=$newTokenStartIndex, mentionReplacementRange=$mentionReplacementRange)"
}
