/*
 * Use-case input for replacing a range of the input text with a mention token for a member.
 */
package unnamed

import kotlin.ranges.IntRange

data class MentionReplacementParams(
    val input: String,
    val mentionReplacementRange: IntRange,
    val replacementToken: MemberRecord) : UseCaseParams {
    override fun toString(): String =
        "Params(input=$input, mentionReplacementRange=$mentionReplacementRange, replacementToken=$replacementToken)"
}
