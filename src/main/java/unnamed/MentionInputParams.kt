/*
 * Carries, as use-case parameters, the input text to send, a mention id, the start index of a new
 * token and the range that a mention replaces.
 */
package unnamed

import kotlin.ranges.IntRange

data class MentionInputParams(
    @JvmField val currentInputToSend: String,
    @JvmField val mentionId: String,
    @JvmField val newTokenStartIndex: Int,
    @JvmField val mentionReplacementRange: IntRange
) : UseCaseParams {
    override fun toString(): String =
        "Params(currentInputToSend=$currentInputToSend, mentionId=$mentionId, newTokenStartIndex=$newTokenStartIndex, mentionReplacementRange=$mentionReplacementRange)"
}
