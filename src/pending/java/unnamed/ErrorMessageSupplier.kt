package unnamed

import kotlin.jvm.internal.Ref

// kind 0: the substring could not be read by the matcher at position; otherwise: the text did not match the expected token
class ErrorMessageSupplier(
    val subject: Any?,
    val source: Any?,
    val position: Int,
    val detail: Any?,
    val kind: Int
) : () -> String {
    /**
     * Each kind expects fixed argument types, so wrong types throw ClassCastException only when
     * the message is built. position indexes matchers for kind 0 and is the start offset
     * otherwise.
     */
    override fun invoke() = when (kind) {
        0 -> "Can not interpret the string '${subject as String}' as ${(source as ParseContext).matchers[position].description}: ${(detail as MatchResult2).errorMessage()}"
        else -> "Expected ${(subject as ExpectedToken).sourceName} but got ${(source as CharSequence).subSequence(position, (detail as Ref.IntRef).element)}"
    }
}
