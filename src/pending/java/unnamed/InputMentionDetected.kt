/*
 * Mention result naming the text range to replace. Two results are equal when their ranges are
 * equal, and the hash is the range's hash.
 */
package unnamed

class InputMentionDetected(val replacementRange: IntRange) : MentionResult {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is InputMentionDetected -> false
        replacementRange != other.replacementRange -> false
        else -> true
    }

    override fun hashCode(): Int {

        return replacementRange.hashCode()
    }

    override fun toString() = "InputMentionDetected(replacementRange=$replacementRange)"

}
